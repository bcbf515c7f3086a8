/*
 * Coroutine that calls one FavoriteToggleCoroutineKt suspend function chosen by kind, with the
 * view model, the song and itself as continuation. invoke builds a fresh copy through create and
 * starts it, so each launch has its own label; label stops the call from running again when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs one of FavoriteToggleCoroutine.kt's functions on the view model and song as a coroutine:
 * 0 retryPlaybackIfStalled, 1 playAfterPause, 3 the favourite toggle, 4 playAfterStop.
 */
public final class FavoriteToggleCoroutine extends SuspendLambda implements BiFunction {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final FavoriteParams song;
    public int label;

    public FavoriteToggleCoroutine(int kind, Continuation completion, PlayerViewModel viewModel, FavoriteParams song) {
        // Arity 2 matches the two-argument invoke that takes the scope and the completion.
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FavoriteToggleCoroutine(kind, completion, viewModel, song);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is dropped, and only kind, view model and song carry over into the
        // new instance.
        return ((FavoriteToggleCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the suspended call ended in failure, that failure is rethrown here on resume.
        ResultKt.throwOnFailure(result);
        // label is 1 once the call has started, so a resume after suspension ends with Unit and
        // does not call the function again.
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome;
        // Kind 2 and any kind not listed fall to playAfterStop.
        switch (kind) {
            case 0:
                outcome = FavoriteToggleCoroutineKt.retryPlaybackIfStalled(viewModel, song, this);
                break;
            case 1:
                outcome = FavoriteToggleCoroutineKt.playAfterPause(viewModel, song, this);
                break;
            case 3:
                outcome = FavoriteToggleCoroutineKt.toggleFavoriteSong(viewModel, song, this);
                break;
            default:
                outcome = FavoriteToggleCoroutineKt.playAfterStop(viewModel, song, this);
                break;
        }
        // COROUTINE_SUSPENDED is passed up so the caller waits for the resume; any other result is
        // dropped and Unit returned.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
