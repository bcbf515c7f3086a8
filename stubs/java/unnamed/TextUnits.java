package unnamed;

/** Stands in for Compose's TextUnit helpers under the name some app files use: sp(n) = h21.q(n). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return h21.q(value);
    }
}
