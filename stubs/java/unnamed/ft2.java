package unnamed;

/** Stands in for Compose's DrawStyle Stroke under its R8 name: a stroke of width px. */
public final class ft2 {
    public final float width;

    public ft2(float width) {
        this.width = width;
    }
}
