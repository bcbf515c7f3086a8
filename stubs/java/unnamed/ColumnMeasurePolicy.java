package unnamed;

/** Stands in for Compose's ColumnMeasurePolicy. */
public final class ColumnMeasurePolicy {
    /**
     * Only holds its arguments, with no measure method, unlike Compose's policy.
     */
    public final SpacedAligned arrangement;
    public final HorizontalBiasAlignment alignment;

    public ColumnMeasurePolicy(SpacedAligned arrangement, HorizontalBiasAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
