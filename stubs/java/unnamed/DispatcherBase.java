package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcher whose subclass is its own executor. */
public abstract class DispatcherBase extends ExecutorCoroutineDispatcher {
    @Override
    public Executor getExecutor() {
        return (Executor) this;
    }
}
