package unnamed;

/** Stands in for Compose's shapes under the name some app files use: rect = RectangleShape (s13.y). */
public final class Shapes {
    public static final bc2 rect = s13.y;

    private Shapes() {
    }
}
