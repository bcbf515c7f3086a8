package unnamed;

/** Stands in for Compose's Alignment.Vertical under its R8 name; gravity is the matching android Gravity. */
public final class nh {
    public final int gravity;

    public nh(int gravity) {
        this.gravity = gravity;
    }
}
