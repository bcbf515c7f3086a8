package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationCancelHandler extends CompletionNode {
    public final Continuation continuation;

    public ContinuationCancelHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // On cancellation the continuation resumes with Unit.INSTANCE. The throwable is not
        // passed on.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
