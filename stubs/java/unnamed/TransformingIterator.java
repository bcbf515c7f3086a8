package unnamed;

import java.util.Iterator;

/** Stands in for the iterator of kotlin's TransformingSequence: yields the transform of each source item. */
public final class TransformingIterator implements Iterator {
    private final Iterator source;
    private final LazyIterable sequence;

    public TransformingIterator(LazyIterable sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.invoke(source.next());
    }
}
