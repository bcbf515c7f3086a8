/*
 * Checks that SwitchRunnable dispatches on its kind number: 0 calls runTask on its host, while 1
 * and 7 each call complete(false), and each run calls its host exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SwitchRunnableTest {
    @Test
    public void kindZeroRunsTheTaskAndEveryOtherKindCompletesItUnsuccessfully() {
        List<String> calls = new ArrayList<>();
        TaskHost host = new TaskHost() {
            public void runTask() {
                calls.add("run");
            }

            public void complete(boolean succeeded) {
                calls.add("complete " + succeeded);
            }
        };
        new SwitchRunnable(host, 0).run();
        new SwitchRunnable(host, 1).run();
        new SwitchRunnable(host, 7).run();
        assertEquals(Arrays.asList("run", "complete false", "complete false"), calls);
    }
}
