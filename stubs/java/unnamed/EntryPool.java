package unnamed;

import java.util.Arrays;

/**
 * Stands in for okio's queue of pending AsyncTimeouts: the entered entries, each knowing its place
 * in {@code entries}; the first is the one that times out soonest. Guarded by PooledEntry.poolLock.
 */
public final class EntryPool {
    public PooledEntry[] entries;
    public int size;

    public void add(PooledEntry entry) {
        if (size == entries.length) {
            entries = Arrays.copyOf(entries, size * 2);
        }
        entry.poolIndex = size;
        entries[size++] = entry;
    }

    public void remove(PooledEntry entry) {
        int index = entry.poolIndex;
        PooledEntry last = entries[--size];
        entries[index] = last;
        last.poolIndex = index;
        entries[size] = null;
        entry.poolIndex = -1;
    }

    /** The entry with the earliest timeout, or null when the pool is empty. */
    public PooledEntry first() {
        PooledEntry first = null;
        for (int index = 0; index < size; index++) {
            if (first == null || entries[index].timeoutAt - first.timeoutAt < 0) {
                first = entries[index];
            }
        }
        return first;
    }
}
