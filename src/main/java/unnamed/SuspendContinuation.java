package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public final SuspendTask owner;
    public Object result;

    public SuspendContinuation(SuspendTask suspendTask, ContinuationBase completion) {
        super(completion);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits. The result is stored first so
        // execute sees it on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
