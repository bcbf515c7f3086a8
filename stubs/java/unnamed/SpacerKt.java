package unnamed;

/** Stands in for Compose's Spacer. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        composer.startNode("spacer", modifier);
        composer.end(true);
    }
}
