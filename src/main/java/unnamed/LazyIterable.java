package unnamed;

import java.util.Iterator;

public final class LazyIterable implements ItemSequence {
    public final int mode;
    public final ItemSequence source;
    public final Callback transform;

    public LazyIterable(ItemSequence sequence, Callback callback, int i) {
        this.mode = i;
        this.source = sequence;
        this.transform = callback;
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 filters the source and every other mode transforms it. Each call starts a new
        // iterator.
        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
