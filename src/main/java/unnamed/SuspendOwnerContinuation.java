/*
 * Holds the suspension state for a suspending call on SuspendOwner and, when resumed, hands itself
 * back to owner.resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOwner owner;
    public Continuation completion;
    
    public SuspendOwnerContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object newResult) {
        this.result = newResult;
        // Setting the sign bit leaves the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
