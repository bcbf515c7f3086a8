package unnamed;

/** Stands in for Compose's SizeKt under the name some app files use. */
public final class Sizes {
    private Sizes() {
    }

    /** fillMaxWidth(fraction). */
    public static fm1 e(fm1 modifier, float fraction) {
        return cn2.e(modifier, fraction);
    }
}
