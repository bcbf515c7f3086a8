package unnamed;

/** Stands in for Compose's Spacer under the name some app files use: v11.d. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        v11.d(composer, modifier);
    }
}
