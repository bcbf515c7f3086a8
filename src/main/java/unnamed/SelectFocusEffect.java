package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The cache screen's focus effect: once a selection action has bumped the trigger, focus returns to the select button. */
public final class SelectFocusEffect extends SuspendLambda implements BiFunction {
    public final rx1 focusTrigger;
    public final yj0 selectFocus;

    public SelectFocusEffect(rx1 focusTrigger, yj0 selectFocus, Continuation completion) {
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
        if (focusTrigger.j() > 0) {
            selectFocus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
