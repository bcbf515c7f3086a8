package unnamed;

/** Stands in for Compose's BoxMeasurePolicy under its R8 name. */
public final class ci1 implements BoxPolicy {
    public final oh alignment;

    public ci1(oh alignment) {
        this.alignment = alignment;
    }
}
