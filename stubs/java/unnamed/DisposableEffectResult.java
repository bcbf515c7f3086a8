package unnamed;

/** Stands in for Compose's DisposableEffectResult: what an effect's onDispose block runs. */
public interface DisposableEffectResult {
    void dispose();
}
