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
    public static void disposableEffect(pv composer, Object key, Callback effect) {
        boolean changed = composer.f(key);
        Object held = composer.Q();
        if (changed || held == jv.a) {
            Effect running = new Effect(effect);
            composer.m0(running);
            composer.afterApply(running::start);
        }
    }

    static final class Effect implements pv.RememberObserver {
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
