package unnamed;

/** Stands in for Compose's RowKt (rowMeasurePolicy) under its R8 name: ComposeDefaults.rememberPair. */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(SpacedAligned arrangement, VerticalBias alignment, Composer composer, int changed) {
        return ComposeDefaults.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
