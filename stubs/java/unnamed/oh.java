package unnamed;

/** Stands in for Compose's Alignment (two-dimensional) under its R8 name; gravity is the matching android Gravity. */
public final class oh {
    public final int gravity;

    public oh(int gravity) {
        this.gravity = gravity;
    }
}
