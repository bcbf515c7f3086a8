package unnamed;

import java.util.ArrayList;

/** Stands in for Guava's ImmutableList.Builder: collects values, then builds an immutable list. */
public final class IntListBuilder {

    public final ArrayList<Object> values = new ArrayList<>();

    public IntListBuilder add(Object value) {
        values.add(value);
        return this;
    }

    public IntList build() {
        return new IntList(values.toArray());
    }
}
