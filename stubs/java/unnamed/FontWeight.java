package unnamed;

/** Stands in for Compose's FontWeight. */
public final class FontWeight implements DialogStyle {
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public final int weight;

    /**
     * No 1..1000 check, unlike Compose.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
