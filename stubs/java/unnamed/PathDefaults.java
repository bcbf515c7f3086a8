package unnamed;

/** Stands in for Compose's PathFillType default: fillType = PathFillType.NonZero. */
public final class PathDefaults {
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
