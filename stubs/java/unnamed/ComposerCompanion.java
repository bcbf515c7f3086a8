package unnamed;

/** Stands in for Compose's Composer.Companion under the name some files use: EMPTY is jv.a. */
public final class ComposerCompanion {
    public static final Object EMPTY = jv.a;

    private ComposerCompanion() {
    }
}
