package unnamed;

/** Stands in for Compose's ColumnKt (columnMeasurePolicy) under its R8 name. */
public final class os {
    private os() {
    }

    public static qs a(ec arrangement, mh alignment, Composer composer, int changed) {
        return new qs(arrangement, alignment);
    }
}
