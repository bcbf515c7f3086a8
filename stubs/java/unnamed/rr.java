package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Stands in for kotlin.collections' CollectionsKt under its R8 name. */
public final class rr {
    private rr() {
    }

    /** lastOrNull. */
    public static Object r0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** first. */
    public static Object j0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** drop(n). */
    public static List i0(List list, int n) {
        return new ArrayList<>(list.subList(Math.min(n, list.size()), list.size()));
    }

    /** plus. */
    public static List u0(List first, List second) {
        ArrayList result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }
}
