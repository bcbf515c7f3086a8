package unnamed;

/**
 * Stands in for Compose's DisposableEffectScope and DisposableEffect: when key changes (or the first time) the
 * effect runs once the pass is applied and gives its DisposableEffectResult, which is disposed when the key
 * changes again or the caller leaves the composition.
 */
public final class ProducerScope {
    private ProducerScope() {
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Composer composer, Object key, Callback effect) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            Effect running = new Effect(effect);
            composer.updateRememberedValue(running);
            composer.afterApply(running::start);
        }
    }

    static final class Effect implements Composer.RememberObserver {
        final Callback effect;
        DisposableEffectResult result;
        boolean forgotten;

        Effect(Callback effect) {
            this.effect = effect;
        }

        void start() {
            if (!forgotten) {
                result = (DisposableEffectResult) effect.invoke(new ProducerScope());
            }
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }
}
