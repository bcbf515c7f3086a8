/*
 * Exposes a shared Executor named Dispatchers.IO whose every dispatch goes to a view of
 * Dispatchers.DEFAULT with limited parallelism. execute forwards with an empty context, and close
 * always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends DispatcherBase implements Executor {

  public static final IoDispatcher instance;
  public static final CoroutineDispatcher dispatcher;

  @Override
  public final void dispatch(CoroutineContext context, Runnable block) {
    dispatcher.dispatch(context, block);
  }

  @Override
  public final String toString() {
    return "Dispatchers.IO";
  }

  @Override
  public final void close() {
    throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
  }

  @Override
  public final void execute(Runnable command) {
    this.dispatch(EmptyCoroutineContext.INSTANCE, command);
  }

  static {
    instance = new IoDispatcher();
    int processors = Cpu.processors;
    // The default parallelism is the larger of 64 and the processor count: 8 processors give 64,
    // and 128 give 128.
    dispatcher = Dispatchers.DEFAULT.limitedParallelism(Surfaces.systemProp("kotlinx.coroutines.io.parallelism", 64 >= processors ? 64 : processors, 12));
  }
}
