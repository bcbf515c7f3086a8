package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin's Intrinsics.areEqual under its R8 name. */
public final class ry0 {
    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
