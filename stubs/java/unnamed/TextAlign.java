package unnamed;

/** Stands in for Compose's TextAlign under its R8 name (3 = Center). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
