/*
 * Tests that BackgroundTask calls a named function in a JsEngine only after a script has been
 * loaded into it. It also tests that CheckedChangeHandler, used through the Callback interface,
 * writes the event's value to its state before calling its function.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackgroundTask's JS call and CheckedChangeHandler; its progress task is checked in PlaybackTest, through PlayerService. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void jsCallRunsTheNamedFunctionOrFailsWithoutAnEngine() throws Exception {
        JsEngine engine = new JsEngine();
        Object[] args = {2, 3};
        try {
            // Invoking before engine.load throws; fail() catches the case where it returns
            // instead.
            new BackgroundTask(engine, "add", args, 7).invoke();
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof JsEngineException);
            // The exact message text is asserted, so changing it breaks this test.
            assertEquals("JavaScript\u5f15\u64ce\u672a\u521d\u59cb\u5316", expected.getMessage());
        }
        engine.load("function add(a, b) { return a + b; } var notAFunction = 1;");
        // After loading, "add" with args 2 and 3 returns 5.
        assertEquals(5, new BackgroundTask(engine, "add", args, 7).invoke());
        // A name bound to a non-function value yields null rather than an exception.
        assertNull(new BackgroundTask(engine, "notAFunction", args, 7).invoke());
    }

    @Test
    public void checkedChangeHandlerIsCalledAsACallback() {
        SnapshotMutableState text = new SnapshotMutableState("");
        List<Object> calls = new ArrayList<>();
        Callback handler = new CheckedChangeHandler((BiFunction) (value, flag) -> calls.add(value + ":" + flag), text, 1);
        // One event sets the state to "jay" and calls the function exactly once with ("jay",
        // true).
        handler.invoke(new StringEvent("jay"));
        assertEquals("jay", text.getValue());
        assertEquals("jay:true", calls.get(0));
        assertFalse(calls.size() > 1);
    }
}
