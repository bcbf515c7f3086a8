package unnamed;

/** Stands in for kotlin's EmptyList under its R8 name. */
public final class sc0 extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final sc0 k = new sc0();

    private sc0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
