package unnamed;

/** Stands in for Compose's shapes under the name some app files use: rect = RectangleShape (s13.RectangleShape). */
public final class Shapes {
    public static final RoundedCornerShape rect = s13.RectangleShape;

    private Shapes() {
    }
}
