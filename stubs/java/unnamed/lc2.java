package unnamed;

/** Stands in for Compose's RowKt (rowMeasurePolicy) under its R8 name: ComposeDefaults.rememberPair. */
public final class lc2 {
    private lc2() {
    }

    public static mc2 a(ec arrangement, VerticalBias alignment, Composer composer, int changed) {
        return ComposeDefaults.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
