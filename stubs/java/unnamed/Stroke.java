package unnamed;

/** Stands in for Compose's DrawStyle Stroke: a stroke of width px. */
public final class Stroke {
    public final float width;

    public Stroke(float width) {
        this.width = width;
    }
}
