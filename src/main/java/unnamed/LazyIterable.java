/*
 * A Sequence whose mode picks the iterator: 0 gives a FilteringIterator and any other value a
 * TransformingIterator. Both are built over this object, so they can read source and transform.
 * Each iterator() call makes a fresh iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final int mode;
    public final Sequence source;
    public final Function1 transform;

    public LazyIterable(Sequence source, Function1 transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
