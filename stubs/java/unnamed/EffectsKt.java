package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for Compose's LaunchedEffect: when key changes (or the first time) the block
 * is launched in the composition's coroutine scope once the pass is applied; a new key or leaving the
 * composition cancels the previous run.
 */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            Effect effect = new Effect(composer, block);
            composer.updateRememberedValue(effect);
            composer.afterApply(effect::start);
        }
    }

    static final class Effect implements Composer.RememberObserver {
        final Composer composer;
        final Function2 block;
        Job job;
        boolean forgotten;

        Effect(Composer composer, Function2 block) {
            this.composer = composer;
            this.block = block;
        }

        void start() {
            if (!forgotten) {
                job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            }
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
