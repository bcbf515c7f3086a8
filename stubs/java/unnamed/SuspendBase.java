package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl; the same role as ContinuationBase. */
public abstract class SuspendBase extends ContinuationBase {
    public SuspendBase(Continuation completion) {
        super(completion);
    }
}
