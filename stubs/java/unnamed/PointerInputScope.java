package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for Compose's PointerInputScope: the pointer events of one node (its view's touch events), which its
 * handler awaits one by one. The handler runs in the composition's coroutine scope once the pass is applied, and
 * is cancelled when its node leaves the composition or its key changes.
 */
public final class PointerInputScope implements Composer.RememberObserver {
    private final ArrayDeque<MotionEvent> pending = new ArrayDeque<>();
    private final PointerInputEventHandler handler;
    private Continuation waiting;
    private Job job;
    private boolean forgotten;

    PointerInputScope(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    void start(Composer composer) {
        if (!forgotten) {
            job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> handler.invoke(this, (Continuation) continuation));
        }
    }

    /** Hands a copy of event to the handler: it resumes the handler waiting for one, else waits in line. */
    public boolean deliver(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        Continuation resumed = waiting;
        if (resumed != null) {
            waiting = null;
            resumed.resumeWith(copy);
        } else {
            pending.add(copy);
        }
        return true;
    }

    /** awaitPointerEvent(): the next event, suspending until it comes. */
    public Object awaitPointerEvent(Continuation continuation) {
        if (!pending.isEmpty()) {
            return pending.poll();
        }
        waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void onForgotten() {
        forgotten = true;
        waiting = null;
        if (job != null) {
            job.cancel(null);
        }
    }
}
