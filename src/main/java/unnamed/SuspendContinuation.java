/*
 * Resumption frame for SuspendTask.execute. On resume it stores the result, sets the highest bit
 * of label, and calls owner.execute again with this same object; the resume returns what execute
 * returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendTask owner;
    public Object result;

    public SuspendContinuation(SuspendTask suspendTask, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
