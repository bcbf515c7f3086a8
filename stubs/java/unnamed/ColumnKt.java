package unnamed;

/** Stands in for Compose's ColumnKt (columnMeasurePolicy). */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedAligned arrangement, HorizontalBiasAlignment alignment, Composer composer, int changed) {
        // Builds a new policy on every call and ignores composer and changed, where Compose
        // remembers the policy in the composition.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
