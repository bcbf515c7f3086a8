package unnamed;

/**
 * Stands in for Compose's RecomposeScope (RecomposeScopeImpl) under its R8 name: the restart scope of
 * one restart group. d is the update block, (composer, changed) -> the composable called again.
 */
public final class x72 {
    public BiFunction d;
    final pv composer;
    final pv.Group group;
    boolean disposed;

    x72(pv composer, pv.Group group) {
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
