package unnamed;

/** Stands in for Compose's Brush (a SolidColor): paints with one ARGB color. */
public final class FillBrush {
    public final long color;

    public FillBrush(long color) {
        this.color = color;
    }
}
