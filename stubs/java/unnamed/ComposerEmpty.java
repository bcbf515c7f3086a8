package unnamed;

/** Stands in for Compose's Composer.Empty sentinel type: a slot that holds nothing yet. */
public final class ComposerEmpty {
    ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
