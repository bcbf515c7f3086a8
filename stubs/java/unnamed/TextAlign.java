package unnamed;

/** Stands in for Compose's TextAlign (3 = Center). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
