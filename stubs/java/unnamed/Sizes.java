package unnamed;

/** Stands in for Compose's SizeKt under the name some app files use: cn2's modifiers. */
public final class Sizes {
    /** fillMaxSize(). */
    public static final Modifier fill = cn2.c;

    private Sizes() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier e(fm1 modifier, float fraction) {
        return (Modifier) cn2.e(modifier, fraction);
    }

    public static Modifier fillWidth(fm1 modifier, float fraction) {
        return e(modifier, fraction);
    }

    public static Modifier size(fm1 modifier, float size) {
        return (Modifier) cn2.h(modifier, size);
    }

    public static Modifier width(fm1 modifier, float width) {
        return (Modifier) cn2.k(modifier, width);
    }
}
