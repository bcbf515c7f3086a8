package unnamed;

/** Stands in for Compose's SizeKt under the name some app files use: SizeKt's modifiers. */
public final class Sizes {
    /** fillMaxSize(). */
    public static final Modifier fill = SizeKt.FillWholeMaxSize;

    private Sizes() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return (Modifier) SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return (Modifier) SizeKt.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return (Modifier) SizeKt.width(modifier, width);
    }
}
