package unnamed;

public final class ContinuationCancelHandler extends CompletionNode {
    public final ResumableContinuation continuation;

    public ContinuationCancelHandler(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // On cancellation the continuation resumes with UnitResult.INSTANCE. The throwable is not
        // passed on.
        this.continuation.resumeWith(UnitResult.INSTANCE);
    }
}
