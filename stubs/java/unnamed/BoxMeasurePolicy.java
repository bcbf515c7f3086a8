package unnamed;

/** Stands in for Compose's BoxMeasurePolicy under its R8 name. */
public final class BoxMeasurePolicy implements BoxPolicy {
    public final Alignment alignment;

    public BoxMeasurePolicy(Alignment alignment) {
        this.alignment = alignment;
    }
}
