package unnamed;

/** Stands in for Compose's Spacer under its R8 name. */
public final class v11 {
    private v11() {
    }

    public static void d(Composer composer, Modifier modifier) {
        composer.startNode("spacer", modifier);
        composer.end(true);
    }
}
