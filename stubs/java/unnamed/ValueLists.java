package unnamed;

/** Stands in for Guava's ImmutableList.of for longs. */
public final class ValueLists {

    public static ValueList of(long... values) {
        Object[] boxed = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return new ValueList(boxed);
    }
}
