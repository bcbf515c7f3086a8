package unnamed;

/** Stands in for Guava's ImmutableList of Longs, as ValueLists.of builds it. */
public final class ValueList extends ImmutableListBase {

    public ValueList(Object[] elements) {
        super(elements);
    }
}
