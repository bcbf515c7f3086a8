/*
 * JUnit tests for hand-written coroutine continuations, FlowChannels.emitAll,
 * ContinuationCancelHandler and CoroutineDispatchException. Results that reach the sink
 * continuation are collected in results. The latest continuation created by a suspending call is
 * kept in pending so the test can resume it. Calls run on the calling thread, except emitAll,
 * which runs inside runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class CoroutineInternalsTest {
    /**
     * The marker a suspend function returns when it has suspended rather than produced a value.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private final List<Object> results = new ArrayList<>();
    /**
     * Final completion for each test: it records every result it is resumed with.
     */
    private final Continuation<Object> sink = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    };
    private Continuation pending;

    /** The calling function's frame: it passes its result on to the sink. */
    private ContinuationImpl caller() {
        // Returns its result unchanged, so resuming a continuation built on this frame passes the
        // value straight to the sink.
        return new ContinuationImpl(sink) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void suspendedCallsResumeTheirStateMachinesWithTheResult() {
        // Each owner suspends on its first call; resumed, it finds the result in its frame and adds one.
        SuspendTask task = new SuspendTask() {
            public Object execute(Continuation c) {
                // A negative label marks the re-entry after resumeWith, when the result is stored
                // in the continuation.
                if (c instanceof SuspendContinuation && ((SuspendContinuation) c).label < 0) {
                    return (Integer) ((SuspendContinuation) c).result + 1;
                }
                // On the first call, a continuation bound to this owner and the caller's frame is
                // stored and the call suspends.
                pending = new SuspendContinuation(this, (ContinuationImpl) c);
                return SUSPENDED;
            }
        };
        AsyncOperation operation = new AsyncOperation() {
            public Object execute(Object first, Object second, Continuation c) {
                if (c instanceof ResumeContinuation && ((ResumeContinuation) c).label < 0) {
                    return (Integer) ((ResumeContinuation) c).result + 1;
                }
                pending = new ResumeContinuation(this, (ContinuationImpl) c);
                return SUSPENDED;
            }
        };
        SuspendOwner owner = new SuspendOwner() {
            public Object resume(Continuation c) {
                if (c instanceof SuspendOwnerContinuation && ((SuspendOwnerContinuation) c).label < 0) {
                    return (Integer) ((SuspendOwnerContinuation) c).result + 1;
                }
                pending = new SuspendOwnerContinuation(this, (ContinuationImpl) c);
                return SUSPENDED;
            }
        };
        assertSame(SUSPENDED, task.execute(caller()));
        // Resuming with 1 re-enters execute, which returns 2 to the caller frame and so to the
        // sink.
        pending.resumeWith(1);
        assertSame(SUSPENDED, operation.execute("a", "b", caller()));
        pending.resumeWith(10);
        assertSame(SUSPENDED, owner.resume(caller()));
        pending.resumeWith(100);
        // Each resumed value reaches the sink plus one: 1, 10 and 100 become 2, 11 and 101.
        assertEquals(Arrays.asList(2, 11, 101), results);
    }

    @Test
    public void channelElementsReachTheCollectorAcrossSuspensions() throws Exception {
        List<Object> seen = new ArrayList<>();
        // produceIn turns the flow into a channel in the runBlocking scope. The collector returns
        // Unit after recording each value, and emitAll's result becomes runBlocking's result.
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowChannels.emitAll((value, k) -> seen.add(value) ? Unit.INSTANCE : null,
                        FlowKt.produceIn(FlowKt.flowOf(1, 2, 3), scope), true, c));
        assertEquals(Arrays.asList(1, 2, 3), seen);
        assertSame(Unit.INSTANCE, done);
    }

    @Test
    public void aCancelHandlerResumesItsContinuationAndADispatchFailureCarriesItsCause() {
        CompletableJob job = JobKt.Job(null);
        job.invokeOnCompletion(new ContinuationCancelHandler(sink));
        job.complete();
        // Completing the job runs the handler, which resumes the sink once with Unit.
        assertEquals(Arrays.asList(Unit.INSTANCE), results);

        Throwable cause = new IllegalStateException("dispatcher down");
        CoroutineDispatchException failure = new CoroutineDispatchException(cause, Dispatchers.getUnconfined(), EmptyCoroutineContext.INSTANCE);
        assertSame(cause, failure.getCause());
        // The message names the dispatcher by its string form.
        assertTrue(failure.getMessage().contains("Dispatchers.Unconfined"));
    }
}
