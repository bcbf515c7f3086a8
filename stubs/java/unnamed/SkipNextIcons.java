package unnamed;

/** Stands in for Compose's icon cache field of Filled.SkipNext: built once by its first user. */
public final class SkipNextIcons {
    public static VectorIcon skipNext;

    private SkipNextIcons() {
    }
}
