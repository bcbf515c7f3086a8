package unnamed;

/** Stands in for Compose's TextUnit helpers (TextUnitKt): sp(n) = n.sp, kept here as the plain sp number. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return value;
    }
}
