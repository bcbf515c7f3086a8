package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for Compose ui's AndroidUiDispatcher: runs coroutines on its thread's looper through an
 * async handler, with v, the frame clock that hands Choreographer frame times to callbacks. w is the
 * per-thread value, one dispatcher and clock for each looper thread.
 */
public final class ChoreographerHandler extends CoroutineDispatcher {
    public static final ThreadLocalFactory w = new ThreadLocalFactory(0);

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClock v;

    public ChoreographerHandler(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.v = new FrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** Stands in for Compose's MonotonicFrameClock over a Choreographer. */
    public static final class FrameClock extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
        };

        private final Choreographer choreographer;

        public FrameClock(Choreographer choreographer) {
            super(KEY);
            this.choreographer = choreographer;
        }

        /** Calls onFrame with the next frame's time in nanoseconds. */
        public void postFrame(Callback onFrame) {
            choreographer.postFrameCallback(frameTimeNanos -> onFrame.invoke(frameTimeNanos));
        }
    }
}
