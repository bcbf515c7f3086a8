package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the iterator of kotlin's FilteringSequence: yields the source items for which the
 * sequence's predicate answers true, looking one item ahead for hasNext.
 */
public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final LazyIterable sequence;
    private Object nextItem;
    private boolean ready;

    public FilteringIterator(LazyIterable sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if ((Boolean) sequence.transform.invoke(item)) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
