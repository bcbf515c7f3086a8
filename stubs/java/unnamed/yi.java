package unnamed;

/** Stands in for Compose's BoxKt (maybeCachedBoxMeasurePolicy) under its R8 name. */
public final class yi {
    private yi() {
    }

    public static ci1 c(oh alignment, boolean propagateMinConstraints) {
        return new ci1(alignment);
    }
}
