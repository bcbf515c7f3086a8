package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for androidx.collection's IndexBasedArrayIterator over an ArrayMap: kind 0 yields the
 * keys, 1 the values, 2 the entries. It removes through the map; a change made to the map any other
 * way while it iterates throws ConcurrentModificationException.
 */
public final class KeySetIterator implements Iterator {
    private final ArrayMap map;
    private final int kind;
    private int index;
    private int expectedSize;
    private boolean canRemove;

    public KeySetIterator(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedSize = map.size;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (map.size != expectedSize) {
            throw new ConcurrentModificationException();
        }
        if (index >= map.size) {
            throw new NoSuchElementException();
        }
        int at = index++;
        canRemove = true;
        switch (kind) {
            case 0:
                return map.keyAt(at);
            case 1:
                return map.valueAt(at);
            default:
                return new AbstractMap.SimpleImmutableEntry(map.keyAt(at), map.valueAt(at));
        }
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        map.removeAt(--index);
        expectedSize--;
    }
}
