package unnamed;

/** Stands in for Compose's TextAlign under its R8 name (3 = Center). */
public final class aw2 {
    public final int value;

    public aw2(int value) {
        this.value = value;
    }
}
