package unnamed;

/** Stands in for Compose's BoxMeasurePolicy. */
public final class BoxMeasurePolicy implements BoxPolicy {
    public final Alignment alignment;

    public BoxMeasurePolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
