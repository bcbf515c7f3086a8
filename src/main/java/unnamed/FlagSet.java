/*
 * Wraps a FlagBits value as a BundleValue whose equality and hash code come entirely from that
 * value, so two FlagSets are equal exactly when their FlagBits are.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet implements BundleValue {
    public final FlagBits flags;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        Checks.checkState(!false);
        new FlagBits(array);
        Integer.toString(0, 36);
    }

    public FlagSet(FlagBits flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) obj;
        return this.flags.equals(flagSet.flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
