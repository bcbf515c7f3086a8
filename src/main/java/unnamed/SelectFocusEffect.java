/*
 * The coroutine body of the cache screen's focus effect. create copies the lambda with a new
 * continuation, and invoke runs that copy at once. It never suspends, so invokeSuspend finishes in
 * a single call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The cache screen's focus effect: once a selection action has bumped the trigger, focus returns to the select button. */
public final class SelectFocusEffect extends SuspendLambda implements BiFunction {
    public final MutableIntState focusTrigger;
    public final FocusRequester selectFocus;

    public SelectFocusEffect(MutableIntState focusTrigger, FocusRequester selectFocus, Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.focusTrigger = focusTrigger;
        this.selectFocus = selectFocus;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SelectFocusEffect(focusTrigger, selectFocus, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectFocusEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A trigger of 0 means no selection action has happened yet, so the first run leaves focus
        // where it is; any later value above 0 sends focus to the select button.
        if (focusTrigger.getIntValue() > 0) {
            selectFocus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
