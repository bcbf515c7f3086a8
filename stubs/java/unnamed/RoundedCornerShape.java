package unnamed;

/** Stands in for Compose's RoundedCornerShape: corners of radius dp. */
public final class RoundedCornerShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
