package unnamed;

/** Stands in for Compose's icon cache field of Filled.SkipPrevious: built once by its first user. */
public final class SkipPreviousIcons {
    public static VectorIcon skipPrevious;

    private SkipPreviousIcons() {
    }
}
