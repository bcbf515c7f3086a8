package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Stands in for androidx.collection ArrayMap's values collection: a live view of the map's values. */
public final class ValuesView extends AbstractCollection {
    private final ArrayMap map;

    public ValuesView(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeySetIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }
}
