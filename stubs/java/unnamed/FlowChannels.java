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
        if (continuation instanceof StreamLoadContinuation && (((StreamLoadContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (StreamLoadContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new StreamLoadContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        int label = frame.labelBits;
        try {
            if (label == 0) {
                frame.owner = collector;
                frame.listener = channel;
                frame.isRetrying = consume;
                frame.session = channel.iterator();
            } else {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                // Label 1 resumes with hasNext's answer; any other label asks for it.
                if (label != 1) {
                    frame.labelBits = 1;
                    result = frame.session.hasNext(frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                if (!(Boolean) result) {
                    break;
                }
                frame.labelBits = label = 2;
                if (frame.owner.emit(frame.session.next(), frame) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable failure) {
            if (frame.isRetrying) {
                ChannelsKt.cancelConsumed(frame.listener, failure);
            }
            throw failure;
        }
        if (frame.isRetrying) {
            ChannelsKt.cancelConsumed(frame.listener, null);
        }
        return Unit.INSTANCE;
    }
}
