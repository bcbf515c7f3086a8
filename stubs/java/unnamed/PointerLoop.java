/*
 * Events reach the target as Android MotionEvents, whereas Compose's awaitPointerEvent yields
 * PointerEvents.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stands in for an awaitPointerEventScope block that loops for ever: each awaited event goes to the target. */
public final class PointerLoop extends SuspendLambda implements BiFunction {
    private final PointerTarget target;
    private PointerInputScope scope;
    private int label;

    public PointerLoop(PointerTarget target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        PointerLoop loop = new PointerLoop(target, completion);
        loop.scope = (PointerInputScope) value;
        return loop;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PointerLoop) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            if (label == 1) {
                target.onPointerEvent((MotionEvent) result);
            }
            label = 1;
            result = scope.awaitPointerEvent(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
    }
}
