package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's MutableObjectIntMap under the name CallbackAction uses: keys and values
 * in slots; metadata holds one control byte a slot, eight to a word (below 128: the slot is taken; 0x80: empty;
 * 0xFE: deleted), then a word for the end.
 */
public final class Table {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    public final long[] metadata;
    public final Object[] keys;
    public final int[] values;

    /** A table of 8 * words - 1 slots. */
    public Table(int words) {
        metadata = new long[words + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        keys = new Object[8 * words - 1];
        values = new int[8 * words - 1];
    }

    /** Puts key with value in the first free slot (the taken mark is the key's low 7 hash bits). */
    public void put(Object key, int value) {
        for (int index = 0; index < keys.length; index++) {
            long control = metadata[index >> 3] >>> ((index & 7) << 3) & 0xFFL;
            if (control >= 128) {
                setControl(index, key.hashCode() & 0x7F);
                keys[index] = key;
                values[index] = value;
                return;
            }
        }
        throw new IllegalStateException("table full");
    }

    /** removeValueAt(index). */
    public void removeValueAt(int index) {
        setControl(index, DELETED);
        keys[index] = null;
    }

    private void setControl(int index, long control) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | control << shift;
    }
}
