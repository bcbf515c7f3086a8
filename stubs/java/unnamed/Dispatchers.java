package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' Dispatchers under the names the app's files read: Default, and
 * DEFAULT, the unlimited IO scheduler whose limited views IoDispatcher runs on.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final Dispatchers DEFAULT = new Dispatchers();

    /** A view of the shared IO threads that runs at most parallelism blocks at once. */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(parallelism, null);
    }
}
