package unnamed;

/** Stands in for Guava's ImmutableList of Integers, as IntListBuilder builds it. */
public final class IntList extends ImmutableListBase {

    public IntList(Object[] elements) {
        super(elements);
    }
}
