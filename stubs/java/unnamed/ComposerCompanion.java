package unnamed;

/** Stands in for Compose's Composer.Companion: EMPTY is Composer.Empty, a slot that holds nothing yet. */
public final class ComposerCompanion {
    public static final Object EMPTY = new ComposerEmpty();

    private ComposerCompanion() {
    }
}
