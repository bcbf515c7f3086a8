package unnamed;

/** Stands in for Compose's Arrangement.SpacedAligned: space dp between children, then aligned. */
public final class SpacedAligned {
    public final float space;
    public final ku alignment;

    public SpacedAligned(float space, ku alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
