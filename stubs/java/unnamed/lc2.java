package unnamed;

/** Stands in for Compose's RowKt (rowMeasurePolicy) under its R8 name. */
public final class lc2 {
    private lc2() {
    }

    public static mc2 a(ec arrangement, nh alignment, pv composer, int changed) {
        return new mc2(arrangement, alignment);
    }
}
