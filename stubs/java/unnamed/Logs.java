package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Stands in for OkHttp's TaskLogger: task progress logged at FINE, and durations made readable. */
public final class Logs {
    private Logs() {
    }

    public static void log(Logger logger, QueuedTask task, TaskOwner owner, String message) {
        logger.log(Level.FINE, owner.name + " " + message + ": " + task.name);
    }

    public static String formatNanos(long nanos) {
        return nanos < 1_000_000L ? (nanos + 500L) / 1_000L + " µs" : (nanos + 500_000L) / 1_000_000L + " ms";
    }
}
