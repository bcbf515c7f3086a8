package unnamed;

/** Stands in for Compose's RowKt (rowMeasurePolicy): ComposeDefaults.rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(SpacedAligned arrangement, VerticalBias alignment, Composer composer, int changed) {
        return ComposeDefaults.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
