package unnamed;

import java.util.AbstractList;

/** Stands in for Guava's ImmutableList: a list that cannot change, over its own copy of the elements. */
public class ImmutableListBase extends AbstractList {
    private final Object[] elements;

    protected ImmutableListBase(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableListBase of(Object... elements) {
        return new ImmutableListBase(elements.clone());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
