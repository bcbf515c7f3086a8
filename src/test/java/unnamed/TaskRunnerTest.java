/*
 * Checks TaskRunner's kinds under Robolectric: kind 0 resends a view's last touch, kind 1
 * dismisses, kind 2 removes a held view from its parent, and kind 3 runs a TaskQueue's tasks. The
 * queue test also checks that each task sees the thread named after it, that the test thread's
 * name is unchanged afterwards, and what the queue logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.AndroidComposeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void viewKindsResendTheLastTouchDismissAndDetach() {
        AndroidComposeView view = new AndroidComposeView(RuntimeEnvironment.getApplication());
        List<Integer> actions = new ArrayList<>();
        view.setOnTouchListener((v, event) -> actions.add(event.getActionMasked()));
        // With a DOWN as the last event, the resend is expected to dispatch one MOVE; after the UP
        // below nothing is sent, so actions holds only MOVE.
        view.lastEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        new TaskRunner(0, view).run();
        view.lastEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 1f, 1f, 0);
        new TaskRunner(0, view).run();
        assertEquals(Arrays.asList(MotionEvent.ACTION_MOVE), actions);

        boolean[] dismissed = {false};
        new TaskRunner(1, (Dismissable) () -> dismissed[0] = true).run();
        assertTrue(dismissed[0]);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        new TaskRunner(2, new ViewHolder(child)).run();
        assertEquals(0, parent.getChildCount());
        // A second run on the now parentless child must not throw; the test fails only if it does.
        new TaskRunner(2, new ViewHolder(child)).run();
    }

    @Test
    public void theWorkerLoopRunsQueuedTasksUnderTheirNames() {
        TaskQueue queue = new TaskQueue();
        TaskOwner owner = new TaskOwner("Q1");
        List<String> ran = new ArrayList<>();
        List<String> logged = new ArrayList<>();
        queue.logger.setLevel(Level.FINE);
        queue.logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        queue.schedule(new QueuedTask("first", owner) {
            public long run() {
                ran.add(Thread.currentThread().getName());
                return -1L;
            }
        }, 0L);
        queue.schedule(new QueuedTask("again", owner) {
            public long run() {
                ran.add(Thread.currentThread().getName());
                // On its first run ran holds two entries, so it returns a delay and is queued
                // again; on its second run ran has three and -1 ends it, giving first, again,
                // again.
                return ran.size() < 3 ? 1_000_000L : -1L;
            }
        }, 1L);
        String threadName = Thread.currentThread().getName();
        // One run call is expected to run all three, the delayed rerun included, before returning.
        new TaskRunner(3, queue).run();
        assertEquals(Arrays.asList("first", "again", "again"), ran);
        assertEquals(threadName, Thread.currentThread().getName());
        assertEquals("Q1 starting: first", logged.get(0));
        assertTrue(logged.get(1).startsWith("Q1 finished run in "));

        queue.schedule(new QueuedTask("failing", owner) {
            public long run() {
                throw new IllegalStateException("broken");
            }
        }, 0L);
        try {
            // The task's exception is expected to pass out of run, yet the thread name is still
            // restored and a failure message logged.
            new TaskRunner(3, queue).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(threadName, Thread.currentThread().getName());
        assertTrue(logged.get(logged.size() - 1).startsWith("Q1 failed a run in "));
        assertEquals(2, queue.activeCount);
    }
}
