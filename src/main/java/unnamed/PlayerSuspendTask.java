/*
 * Runs the view model's playPrevious as a coroutine body. invoke builds a fresh task through
 * create and runs its invokeSuspend at once, which checks the incoming result and then steps back
 * one song.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A view-model step run as its own coroutine; kind 6 plays the previous song. */
public final class PlayerSuspendTask extends SuspendLambda implements BiFunction {
    public final PlayerViewModel viewModel;
    public final int kind;

    public PlayerSuspendTask(PlayerViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets its own copy, carrying the same view model and kind.
        return new PlayerSuspendTask(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlayerSuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the player is touched.
        ResultKt.throwOnFailure(result);
        viewModel.playPrevious();
        return Unit.INSTANCE;
    }
}
