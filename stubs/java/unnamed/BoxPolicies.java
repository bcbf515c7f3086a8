package unnamed;

/** Stands in for Compose's maybeCachedBoxMeasurePolicy under the names some app files use: yi.c. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy create(oh alignment, boolean propagateMinConstraints) {
        return yi.c(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy remember(oh alignment, boolean propagateMinConstraints) {
        return yi.c(alignment, propagateMinConstraints);
    }
}
