package unnamed;

/** Stands in for Compose's Spacer under its R8 name. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        composer.startNode("spacer", modifier);
        composer.end(true);
    }
}
