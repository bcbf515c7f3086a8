/*
 * Kotlin coroutine frame for FlowChannels.emitAll. On resume it records the result and re-enters
 * emitAll, passing itself along with null and false arguments. Its fields can hold a collector,
 * channel, iterator and consume flag across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamLoadContinuation extends ContinuationImpl {
  public StreamLoadContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks a resumption before calling emitAll again with this continuation.
    this.label |= Integer.MIN_VALUE;
    return FlowChannels.emitAll(null, null, false, this);
  }

  /**
   * These fields are not assigned in this class; only result and label are written here.
   */
  public FlowCollector collector;
  public ReceiveChannel channel;
  public ChannelIterator iterator;
  public boolean consume;
  public Object result;
  public int label;
}
