package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final int mode;
    public final Sequence source;
    public final Function1 transform;

    public LazyIterable(Sequence sequence, Function1 callback, int i) {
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
