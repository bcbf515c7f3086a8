package unnamed;

/** Stands in for Compose's Alignment.Horizontal under its R8 name; gravity is the matching android Gravity. */
public final class mh {
    public final int gravity;

    public mh(int gravity) {
        this.gravity = gravity;
    }
}
