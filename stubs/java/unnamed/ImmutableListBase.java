package unnamed;

import java.util.AbstractList;

/** Stands in for Guava's ImmutableList: a read-only list over an array. */
public class ImmutableListBase extends AbstractList<Object> {

    public final Object[] elements;

    public ImmutableListBase(Object[] elements) {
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
