/*
 * Drives one DragSwipeAction, the per-frame step of a scroll-to-item animation, by setting the
 * AnimationRun's value and invoking the action, then checks where the LazyListState ended. The two
 * tests cover a far target reached by a jump and a visibility throw, an overshoot that snaps back,
 * and a scroll that stalls at the list's start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ScrollToItemTest {
    private final LazyListState list = new LazyListState();
    private final FlingStepAnimation scope = new FlingStepAnimation(list, 0, list);
    private final AnimationOp op = new AnimationOp(0f, new AnimationSpec(0f));
    private final AnimationRun run = new AnimationRun(0f, null, new AnimationSpec(0f), 0L, 0f, 0L, new OpCallback(1, op));
    private final BooleanHolder loop = new BooleanHolder();

    /** A scroll towards index that may teleport once it is more than ten items away. */
    private DragSwipeAction scrollTo(int index, boolean forward) {
        // Lays out items 100 px each with five visible at once, as the trace below, 300 px showing
        // items 3 to 7, bears out.
        list.layout(100, 100, 500);
        loop.value = true;
        IntHolder loops = new IntHolder();
        loops.value = 2;
        ObjectHolder animation = new ObjectHolder();
        animation.value = op;
        // The signs of the two large values follow the direction; loop, loops and animation are
        // held in fields or locals so tests can see what the action changes.
        return new DragSwipeAction(scope, index, forward ? 1e6f : -1e6f, new FloatHolder(), loop, forward, 1e6f, loops, 10, 0, animation);
    }

    private void frame(DragSwipeAction action, float value) {
        run.valueState.setValue(value);
        action.invoke(run);
    }

    @Test
    public void scrollTeleportsNearAFarItemThenStopsWhenItIsVisible() {
        DragSwipeAction action = scrollTo(50, true);
        frame(action, 300f);
        // Scrolled 300 px, so items 3 to 7 show; item 50 is 43 items on, so it jumps to 10 before it.
        assertEquals(40, list.currentIndex());
        assertEquals(4, scope.lastVisibleIndex() - list.currentIndex());
        try {
            // From index 40 another 700 px reaches index 47; item 50 is then visible at (50 - 47)
            // × 100 = 300 px, so the action throws with that offset and the current animation.
            frame(action, 1000f);
            fail();
        } catch (TargetFoundException found) {
            assertEquals(300, found.itemOffset);
            assertSame(op, found.previousAnimation);
        }
        assertEquals(47, list.currentIndex());
        // The run is left running; stopping at the target is signalled only by the exception.
        assertTrue(run.isRunning);
    }

    @Test
    public void overshootSnapsBackAndAStallStops() {
        DragSwipeAction action = scrollTo(5, true);
        // 650 px toward item 5 passes it; the list is snapped back to item 5 at offset 0 and the
        // loop and both animations stop.
        frame(action, 650f);
        assertEquals(5, list.currentIndex());
        assertEquals(0, list.firstVisibleItemScrollOffset());
        assertFalse(loop.value);
        assertFalse(run.isRunning || op.isRunning);

        // Backwards from the end towards an item before the list's start: the scroll stalls at 0.
        list.scrollTo(99, 0);
        DragSwipeAction back = scrollTo(-3, false);
        // Marked running so the stall check must be the one that stops it.
        op.isRunning = true;
        // 20000 px backwards is far past the start; the list clamps at index 0 and, unable to
        // move, the loop ends.
        frame(back, -20000f);
        assertEquals(0, list.currentIndex());
        assertFalse(loop.value);
        assertFalse(op.isRunning);
    }
}
