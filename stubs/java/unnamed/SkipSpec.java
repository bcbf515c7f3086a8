package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Stands in for kotlin's DropSequence: the items of a sequence after its first {@code skip}. */
public final class SkipSpec implements Sequence {
    public final Sequence items;
    public final int skip;

    public SkipSpec(Sequence items, int skip) {
        this.items = items;
        this.skip = skip;
    }

    @Override
    public Iterator iterator() {
        return new SkippingIterator(this);
    }
}
