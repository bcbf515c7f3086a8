/*
 * Grows and shrinks unlike SimpleArrayMap: it doubles from four where SimpleArrayMap adds half
 * past eight, and removal never reallocates smaller arrays.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;

/**
 * Stands in for androidx.collection's SimpleArrayMap: keys sorted by hash in {@code hashes}, with
 * each key and its value side by side in {@code keysAndValues}; lookups are a binary search by hash.
 * AbstractMap gives isEmpty, containsValue, equals, hashCode and toString over the entry set.
 */
public abstract class ArrayMapBase extends AbstractMap {
    public int[] hashes = new int[0];
    public Object[] keysAndValues = new Object[0];
    public int size;

    /** The index of the key, or the one's complement of where it would be inserted. */
    public int indexOf(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int index = Arrays.binarySearch(hashes, 0, size, hash);
        if (index < 0) {
            return index;
        }
        while (index > 0 && hashes[index - 1] == hash) {
            index--;
        }
        for (; index < size && hashes[index] == hash; index++) {
            Object candidate = keysAndValues[index << 1];
            if (candidate == key || candidate != null && candidate.equals(key)) {
                return index;
            }
        }
        return ~index;
    }

    public Object keyAt(int index) {
        return keysAndValues[index << 1];
    }

    public Object valueAt(int index) {
        return keysAndValues[(index << 1) + 1];
    }

    public Object removeAt(int index) {
        Object value = valueAt(index);
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(keysAndValues, (index + 1) << 1, keysAndValues, index << 1, (size - index - 1) << 1);
        size--;
        keysAndValues[size << 1] = null;
        keysAndValues[(size << 1) + 1] = null;
        return value;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? valueAt(index) : null;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = valueAt(index);
            keysAndValues[(index << 1) + 1] = value;
            return old;
        }
        index = ~index;
        if (hashes.length == size) {
            // Doubling, with a floor of four; SimpleArrayMap grows 4 to 8, then by half its size.
            int capacity = Math.max(4, size * 2);
            hashes = Arrays.copyOf(hashes, capacity);
            keysAndValues = Arrays.copyOf(keysAndValues, capacity * 2);
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(keysAndValues, index << 1, keysAndValues, (index + 1) << 1, (size - index) << 1);
        hashes[index] = key == null ? 0 : key.hashCode();
        keysAndValues[index << 1] = key;
        keysAndValues[(index << 1) + 1] = value;
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        hashes = new int[0];
        keysAndValues = new Object[0];
        size = 0;
    }
}
