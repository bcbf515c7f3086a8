package unnamed;

/** Stands in for Compose's ColumnMeasurePolicy under its R8 name. */
public final class qs {
    public final ec arrangement;
    public final mh alignment;

    public qs(ec arrangement, mh alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
