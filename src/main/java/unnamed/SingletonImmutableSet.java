/*
 * Immutable set holding exactly one non-null element, with every query answered directly from that
 * element.
 */
package unnamed;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // Throws NullPointerException for a null element, so later methods can dereference it
        // without checks.
        element.getClass();
        this.element = element;
    }

    @Override
    public final ImmutableListBase asList() {
        return ImmutableListBase.of(this.element);
    }

    @Override
    public final int copyTo(int offset, Object[] array) {
        // Writes the single element at offset and returns the next free index, so offset 3 returns
        // 4.
        array[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which matches a set's sum of element hashes.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.element.toString());
        // The capacity adds two for the brackets, so element "a" gives "[a]".
        return new StringBuilder(text.length() + 2).append('[').append(text).append(']').toString();
    }
}
