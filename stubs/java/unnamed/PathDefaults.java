package unnamed;

/** Stands in for Compose's PathFillType default under the name some app files use: m43.a. */
public final class PathDefaults {
    public static final int fillType = m43.a;

    private PathDefaults() {
    }
}
