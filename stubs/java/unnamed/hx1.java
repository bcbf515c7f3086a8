package unnamed;

/** Stands in for kotlin's Pair under its R8 name: k is first, l is second. */
public final class hx1 {
    public final Object k;
    public final Object l;

    public hx1(Object first, Object second) {
        this.k = first;
        this.l = second;
    }
}
