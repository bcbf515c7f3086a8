package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stands in for Guava's ImmutableSet: a set that cannot change, iterated through elementIterator.
 * AbstractSet gives the Set rules for equals and its refusal of changes.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public abstract ImmutableListBase asList();

    /** Writes the elements into the array from offset on and returns the next free index. */
    public abstract int copyTo(int offset, Object[] array);

    /** Whether the set is a view over part of a larger structure. */
    public abstract boolean isPartial();

    public abstract ReadOnlyIterator elementIterator();

    @Override
    public final Iterator iterator() {
        return elementIterator();
    }
}
