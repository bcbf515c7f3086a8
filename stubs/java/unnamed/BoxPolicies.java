package unnamed;

/** Stands in for Compose's BoxKt (maybeCachedBoxMeasurePolicy). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}
