package unnamed;

/** Stands in for Compose's updateChangedFlags (what a restart lambda passes on) under the name its callers use. */
public final class Flags {
    private Flags() {
    }

    /** The stand-in's composer runs every body, so the flags carry nothing to adjust: they pass on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
