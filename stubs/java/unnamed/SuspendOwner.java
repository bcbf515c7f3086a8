package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the owner of the compiled suspend function that SuspendOwnerContinuation resumes; that
 * function's body is not in the sources, so the owner supplies it.
 */
public interface SuspendOwner {
    Object resume(Continuation continuation);
}
