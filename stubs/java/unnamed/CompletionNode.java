package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx.coroutines' internal JobNode: a completion handler, so a real Job takes it
 * in invokeOnCompletion and calls it with the cause when it completes.
 */
public abstract class CompletionNode implements Function1<Throwable, Unit> {
    /** Whether the handler is to run as soon as the job is cancelling rather than once it is complete. */
    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        onCancelled(cause);
        return Unit.INSTANCE;
    }
}
