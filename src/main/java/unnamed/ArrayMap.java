/*
 * Adapts the array storage inherited from ArrayMapBase to java.util.Map, adding cached key, value
 * and entry views and bulk key operations. Each view is built on first request and kept in a
 * public field, so repeated calls return the same object. putAll grows the hash array and the
 * key/value array together before inserting entries one by one through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends ArrayMapBase implements Map {
    public KeySetView keySetView;
    public ValuesView valuesView;
    public MapCollectionView entrySetView;

    @Override
    public final Set entrySet() {
        MapCollectionView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        this.entrySetView = new MapCollectionView(this, 2);
        return this.entrySetView;
    }

    /**
     * Stops at the first key the map lacks; an empty collection yields true.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each key in turn and compares sizes, so the result is true when at least one key was
     * present and false when none was.
     */
    public final boolean removeAllKeys(Collection collection) {
        int oldSize = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return oldSize != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        this.keySetView = new KeySetView(this);
        return this.keySetView;
    }

    @Override
    public final void putAll(Map map) {
        // Capacity is sized as if no key repeats: a map of 3 receiving 4 entries grows hashes to 7
        // and keysAndValues to 14, two slots per entry. A key already present is replaced by put,
        // which leaves spare room.
        int newSize = this.size + map.size();
        int oldSize = this.size;
        if (this.hashes.length < newSize) {
            this.hashes = Arrays.copyOf(this.hashes, newSize);
            this.keysAndValues = Arrays.copyOf(this.keysAndValues, newSize * 2);
        }
        if (this.size == oldSize) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        } else {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        this.valuesView = new ValuesView(this);
        return this.valuesView;
    }
}
