package unnamed;

/** Stands in for Compose's SolidColor under the name some app files use: a po2. */
public final class SolidFill extends po2 {
    public SolidFill(long color) {
        super(color);
    }
}
