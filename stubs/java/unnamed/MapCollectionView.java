package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stands in for androidx.collection ArrayMap's entry set (kind 2): a live view of the map's entries. */
public final class MapCollectionView extends AbstractSet {
    private final ArrayMap map;
    private final int kind;

    public MapCollectionView(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new KeySetIterator(map, kind);
    }

    @Override
    public int size() {
        return map.size;
    }
}
