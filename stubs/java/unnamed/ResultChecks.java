package unnamed;

import kotlin.ResultKt;

/** Stands in for kotlin's Result.throwOnFailure: rethrows when a coroutine resumed with a failure. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
