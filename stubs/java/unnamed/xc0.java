package unnamed;

/** Stands in for kotlin's EmptySet under its R8 name. */
public final class xc0 extends java.util.AbstractSet<Object> {
    public static final xc0 k = new xc0();

    private xc0() {
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
