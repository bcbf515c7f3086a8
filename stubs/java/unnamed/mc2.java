package unnamed;

/** Stands in for Compose's RowMeasurePolicy under its R8 name. */
public final class mc2 {
    public final ec arrangement;
    public final nh alignment;

    public mc2(ec arrangement, nh alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
