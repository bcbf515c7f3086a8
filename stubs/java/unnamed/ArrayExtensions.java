package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections' array helpers: setOf and sortedWith. */
public final class ArrayExtensions {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static List sortedWith(Object[] elements, Comparator comparator) {
        return ArraysKt.sortedWith(elements, comparator);
    }
}
