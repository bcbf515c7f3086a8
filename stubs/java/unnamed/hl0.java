package unnamed;

/** Stands in for Compose's FontWeight under its R8 name: n = Medium, p = SemiBold. */
public final class hl0 implements DialogStyle {
    public static final hl0 n = new hl0(500);
    public static final hl0 p = new hl0(600);
    public final int weight;

    public hl0(int weight) {
        this.weight = weight;
    }
}
