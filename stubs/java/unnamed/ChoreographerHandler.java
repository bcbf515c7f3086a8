package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for Compose ui's AndroidUiDispatcher: runs coroutines on its thread's looper through an
 * async handler, with its frame clock. currentThread is the per-thread value, one dispatcher and clock for each
 * looper thread.
 */
public final class ChoreographerHandler extends CoroutineDispatcher {
    public static final ThreadLocalFactory currentThread = new ThreadLocalFactory(0);

    public final Handler handler;
    public final FrameClock frameClock;

    public ChoreographerHandler(Choreographer choreographer, Handler handler) {
        this.handler = handler;
        this.frameClock = new FrameClock();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** Stands in for Compose's MonotonicFrameClock, the context element the dispatcher comes with. */
    public static final class FrameClock extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
        };

        public FrameClock() {
            super(KEY);
        }
    }
}
