/*
 * Wraps a SparseBooleanArray; equals and hashCode both use its key/value pairs in index order.
 */
package unnamed;

import android.util.SparseBooleanArray;

/** Stands in for Media3's FlagSet: a set of int flags, equal to another holding the same flags. */
public final class FlagBits {

    public final SparseBooleanArray flags;

    public FlagBits(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FlagBits)) {
            return false;
        }
        SparseBooleanArray other = ((FlagBits) obj).flags;
        if (other.size() != flags.size()) {
            return false;
        }
        for (int i = 0; i < flags.size(); i++) {
            if (other.keyAt(i) != flags.keyAt(i) || other.valueAt(i) != flags.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = flags.size();
        for (int i = 0; i < flags.size(); i++) {
            hash = hash * 31 + flags.keyAt(i) * 2 + (flags.valueAt(i) ? 1 : 0);
        }
        return hash;
    }
}
