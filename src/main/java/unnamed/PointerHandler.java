/*
 * Handles pointer input, with kind choosing the block. Kind 0 runs a PointerLoop over the handler
 * cast to PointerTarget, and any other kind runs gesture detection with a GestureLambda wrapping
 * the handler as a Supplier. If the inner call suspends, the suspension marker is passed through;
 * otherwise the result is Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {

    public final Object handler;
    public final int kind;

    public PointerHandler(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object pointerInput = PointerScopes.runPointerBlock(scope, new PointerLoop((PointerTarget) handler, null), continuation);
                if (pointerInput == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pointerInput;
                }
                return Unit.INSTANCE;
            }

            default: {
                Object result = GestureDetection.detect(scope, new GestureLambda(0, (Supplier) handler), continuation);

                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
