/*
 * Robolectric tests for animation helpers: a decay-driven fling state, starting an animation run
 * on its first frame, edge effects made lazily and sized from a packed size, and smaller
 * utilities. fling builds a VectorAnimationState from a DecaySpec over FlingDecay and the FLOATS
 * converter, and the first two tests share it. The last test covers offset sanitizing, transition
 * defaults, per-thread date formats and a dispatcher tied to the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.EdgeEffect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * Maps a Float to a one-element AnimationSpec vector and back by reading element 0; the same
     * converter carries both values and velocities.
     */
    private static final VectorConverter FLOATS = new VectorConverter(
            value -> new AnimationSpec((Float) value), vector -> ((AnimationSpec) vector).get(0));

    private static VectorAnimationState fling(float start, float velocity) {
        // The two FlingDecay arguments are fixed, so every fling in these tests decays by the same
        // rule and only start and velocity differ.
        DecaySpec decay = new DecaySpec(new DecayHolder(new FlingDecay(0.015f, 2.0f)));
        return new VectorAnimationState(decay, FLOATS, start, new AnimationSpec(velocity));
    }

    @Test
    public void flingDecaysToItsEnd() {
        VectorAnimationState state = fling(100f, 4000f);
        long duration = state.getDurationNanos();
        // From 100 at 4000 per second the fling lasts between half a second and three seconds. Its
        // duration in nanoseconds is a whole number of milliseconds.
        assertTrue(duration > 500_000_000L && duration < 3_000_000_000L);
        assertEquals(0, duration % 1_000_000L);
        float end = (Float) state.getEndValue();
        assertTrue(end > 400f);
        // A tolerance is used because the value is computed from the decay rather than stored.
        assertEquals(100f, (Float) state.getValue(0), 0.1f);
        // The start velocity is kept at the start, then falls; the value rises towards the end value.
        assertEquals(4000f, state.getVelocityVector(0).get(0), 200f);
        float middle = (Float) state.getValue(duration / 2);
        assertTrue(middle > 100f && middle < end);
        assertTrue(state.getVelocityVector(duration / 2).get(0) < 2000f);
        // The state counts as finished exactly at its duration, not one nanosecond before.
        assertFalse(state.isFinished(duration - 1));
        assertTrue(state.isFinished(duration));
        // Past the duration the value is held at the end value exactly, with no tolerance.
        assertEquals(end, (Float) state.getValue(duration + 1), 0f);
        assertEquals(0f, state.getVelocityVector(duration).get(0), 0f);

        // A negative velocity goes the other way by the same distance; none stays put at once.
        assertEquals(100f - (end - 100f), (Float) fling(100f, -4000f).getEndValue(), 0.01f);
        VectorAnimationState still = fling(100f, 0f);
        // A zero velocity gives a zero duration and an end equal to the start.
        assertEquals(0L, still.getDurationNanos());
        assertEquals(100f, (Float) still.getEndValue(), 0f);
    }

    @Test
    public void animationStartsOnItsFirstFrame() {
        VectorAnimationState fling = fling(100f, 4000f);
        AnimationOp op = new AnimationOp(0f, new AnimationSpec(0f));
        ObjectHolder holder = new ObjectHolder();
        Object[] seen = new Object[2];
        Callback block = run -> {
            seen[0] = run;
            seen[1] = holder.value;
            return null;
        };
        // Invoked with a frame time of 7,000,000 ns and a duration scale of 1, so the fling runs
        // normally.
        new AnimationLambda(holder, 100f, fling, new AnimationSpec(4000f), op, 1f, block).invoke(7_000_000L);
        AnimationRun run = (AnimationRun) holder.value;
        // The block saw the new run while the holder still held the earlier one (none).
        assertSame(run, seen[0]);
        assertEquals(null, seen[1]);
        // On the first frame the value is still the start value, 100.
        assertEquals(100f, (Float) op.valueState.getValue(), 0.1f);
        // The frame time passed in is recorded as the last frame time.
        assertEquals(7_000_000L, op.lastFrameTimeNanos);
        assertTrue(op.isRunning && run.isRunning);
        // Cancelling the run also clears the op's running flag.
        run.cancel();
        assertFalse(op.isRunning);

        // A duration scale of 0 ends the animation on its first frame.
        new AnimationLambda(holder, 100f, fling, new AnimationSpec(4000f), op, 0f, block).invoke(9L);
        assertFalse(op.isRunning);
        // With scale 0 the op jumps to the fling's end value and records the frame time, 9, as its
        // finish time.
        assertEquals(fling.getEndValue(), op.valueState.getValue());
        assertEquals(9L, op.finishedTimeNanos);
    }

    @Test
    public void edgeEffectsAreMadeOnDemandAndSized() {
        EdgeEffects effects = new EdgeEffects(RuntimeEnvironment.getApplication(), Color.RED);
        // Before a size is set, effects are made with zero height.
        assertEquals(0, effects.getBottomEdge().getMaxHeight());
        // The size packs width into the high 32 bits and height into the low 32 bits, so this is
        // 1080 by 1920.
        effects.size = (1080L << 32) | 1920L;
        // Read through the field rather than the getter, so no top effect has been made yet.
        assertFalse(EdgeEffects.isAnimating(effects.topEdge));
        EdgeEffect top = effects.getTopEdge();
        // The getter keeps and returns the effect it made.
        assertSame(top, effects.getTopEdge());
        assertEquals(Color.RED, top.getColor());
        // Vertical effects are 1080 wide and 1920 high; horizontal ones the other way round.
        assertEquals(1920, top.getMaxHeight());
        // The start edge's max height is 1080, the width, because horizontal edges swap the two
        // sides.
        assertEquals(1080, effects.getStartEdge().getMaxHeight());
        assertNotSame(effects.getStartEdge(), effects.getEndEdge());

        // Robolectric runs edge effects without animation, so a pull and release end finished.
        top.onPull(0.2f, 0.5f);
        top.onRelease();
        assertFalse(EdgeEffects.isAnimating(top));
        assertFalse(EdgeEffects.isStretched(top));
        // isStretched accepts null and reports false.
        assertFalse(EdgeEffects.isStretched(null));
    }

    @Test
    public void smallHelpers() throws Exception {
        // A NaN side of a velocity becomes 0; infinities stay.
        long velocity = Offsets.sanitizeOffset(CoroutineUtils.pack(Float.NaN, Float.POSITIVE_INFINITY));
        assertEquals(0f, PackedOffset.getX(velocity), 0f);
        assertEquals(Float.POSITIVE_INFINITY, PackedOffset.getY(velocity), 0f);
        // Finite values pass through unchanged.
        assertEquals(-2.5f, PackedOffset.getY(Offsets.sanitizeOffset(CoroutineUtils.pack(3f, -2.5f))), 0f);

        assertEquals(1.5f, new IdentityFloatFunction().invoke(1.5f), 0f);
        assertEquals(TransitionPhase.Visible, TransitionPhase.values()[1]);
        // The target animation's label is the given label followed by " target".
        TransitionAnimationState transition = new TransitionAnimationState("fade");
        assertEquals("fade target", transition.targetAnimation.label);
        assertEquals(Boolean.TRUE, transition.sourceVisible.getValue());
        assertEquals(Boolean.FALSE, transition.targetVisible.getValue());
        assertEquals(1f, transition.targetProgress.getValue());
        // The source start begins at -1.
        assertEquals(-1L, transition.sourceStart);

        // The HTTP date format: GMT, strict, one per thread.
        ThreadLocalFactory dates = new ThreadLocalFactory(1);
        // Kind 1 gives a SimpleDateFormat that is made once per thread.
        SimpleDateFormat format = (SimpleDateFormat) dates.get();
        assertSame(format, dates.get());
        // Parsing this date gives 784,111,777,000 ms since the epoch, which checks that the format
        // reads the time as GMT.
        assertEquals(784111777000L, format.parse("Sun, 06 Nov 1994 08:49:37 GMT").getTime());
        // Day 32 is rejected instead of rolled over into December, so the format is strict.
        assertThrows(ParseException.class, () -> format.parse("Sun, 32 Nov 1994 08:49:37 GMT"));
        AtomicReference<Object> other = new AtomicReference<>();
        // A second thread gets its own format object.
        Thread thread = new Thread(() -> other.set(dates.get()));
        thread.start();
        thread.join();
        assertNotSame(format, other.get());

        // The main thread's dispatcher runs blocks on the main looper; a thread without one has none.
        ThreadLocalFactory dispatchers = new ThreadLocalFactory(0);
        // Kind 0 gives a coroutine context whose interceptor is a ChoreographerHandler; its frame
        // clock is also stored under FrameClock.KEY.
        CoroutineContext context = (CoroutineContext) dispatchers.get();
        ChoreographerHandler dispatcher = (ChoreographerHandler) context.get(ContinuationInterceptor.Key);
        assertSame(dispatcher.frameClock, context.get(ChoreographerHandler.FrameClock.KEY));
        boolean[] ran = new boolean[1];
        dispatcher.dispatch(context, () -> ran[0] = true);
        // Idling the Robolectric main looper runs the posted block.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // A fresh thread has no looper, so asking it for a dispatcher throws
        // IllegalStateException. The error is kept and checked after join.
        thread = new Thread(() -> {
            try {
                dispatchers.get();
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();
        assertTrue(failure.get() instanceof IllegalStateException);
    }
}
