package unnamed;

/** Stands in for Compose's updateChangedFlags under another name its callers use; see Flags. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
