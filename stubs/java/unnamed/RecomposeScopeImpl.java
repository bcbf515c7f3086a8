package unnamed;

/**
 * Stands in for Compose's RecomposeScope (RecomposeScopeImpl): the restart scope of
 * one restart group. block is the update block, (composer, changed) -> the composable called again.
 */
public final class RecomposeScopeImpl {
    public BiFunction block;
    final Composer composer;
    final Composer.Group group;
    boolean disposed;

    RecomposeScopeImpl(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Marks the scope to be recomposed on the composer's next pass. */
    public void invalidate() {
        if (!disposed) {
            composer.invalidate(this);
        }
    }
}
