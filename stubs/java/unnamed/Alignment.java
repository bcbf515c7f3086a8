package unnamed;

/** Stands in for Compose's Alignment (two-dimensional); gravity is the matching android Gravity. */
public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
