package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine body over two states that BackgroundTask case 12 launches (kind 17). No file of the app builds
 * that case, and what the body does is not in the app's files, so it finishes without touching the states.
 */
public final class f extends SuspendLambda implements BiFunction {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public f(MutableState first, MutableState second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new f(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((f) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
