package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for kotlinx.coroutines' internal emitAllImpl, the suspend function whose frame is
 * StreamLoadContinuation: it emits every element the channel receives to the collector, and
 * cancels the channel at the end when it consumes it.
 */
public final class FlowChannels {
    private FlowChannels() {
    }

    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        StreamLoadContinuation frame;
        if (continuation instanceof StreamLoadContinuation && (((StreamLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StreamLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StreamLoadContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        int label = frame.label;
        try {
            // Unlike kotlinx.coroutines, whose emitAllImpl first calls ensureActive, this stub
            // begins receiving without checking whether the caller's job is already cancelled.
            if (label == 0) {
                frame.collector = collector;
                frame.channel = channel;
                frame.consume = consume;
                frame.iterator = channel.iterator();
            } else {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                // Label 1 resumes with hasNext's answer; any other label asks for it.
                if (label != 1) {
                    frame.label = 1;
                    result = frame.iterator.hasNext(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                if (!(Boolean) result) {
                    break;
                }
                frame.label = label = 2;
                if (frame.collector.emit(frame.iterator.next(), frame) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable failure) {
            if (frame.consume) {
                ChannelsKt.cancelConsumed(frame.channel, failure);
            }
            throw failure;
        }
        if (frame.consume) {
            ChannelsKt.cancelConsumed(frame.channel, null);
        }
        return Unit.INSTANCE;
    }
}
