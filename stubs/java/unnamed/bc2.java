package unnamed;

/** Stands in for Compose's RoundedCornerShape under its R8 name: corners of radius dp. */
public final class bc2 {
    public final float radius;

    public bc2(float radius) {
        this.radius = radius;
    }
}
