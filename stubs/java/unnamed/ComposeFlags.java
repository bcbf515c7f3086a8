package unnamed;

/** Stands in for Compose's updateChangedFlags under another name its callers use; see Flags. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int changedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
