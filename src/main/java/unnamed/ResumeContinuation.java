/*
 * Keeps the resume result and label of a suspended AsyncOperation.execute call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncOperation owner;

    public ResumeContinuation(AsyncOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags label with its top bit, then re-enters execute with null arguments instead of the
        // original ones.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
