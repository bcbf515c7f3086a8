package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Stands in for OkHttp's TaskRunner: the scheduled tasks, which the worker loop (TaskRunner's
 * default kind) takes when due and hands back when they have run. Every member locks this object.
 */
public final class TaskQueue {
    public final Logger logger = Logger.getLogger(TaskQueue.class.getName());
    /** How many times a worker loop started. */
    public int activeCount;
    private final List<QueuedTask> scheduled = new ArrayList<>();

    public synchronized void schedule(QueuedTask task, long delayNanos) {
        task.runAtNanos = System.nanoTime() + delayNanos;
        scheduled.add(task);
        notifyAll();
    }

    /** Waits for the earliest scheduled task to be due and removes it; null when none is scheduled. */
    public synchronized QueuedTask pollTask() {
        while (!scheduled.isEmpty()) {
            QueuedTask first = scheduled.get(0);
            for (QueuedTask task : scheduled) {
                if (task.runAtNanos - first.runAtNanos < 0) {
                    first = task;
                }
            }
            long waitNanos = first.runAtNanos - System.nanoTime();
            if (waitNanos <= 0L) {
                scheduled.remove(first);
                return first;
            }
            try {
                TimeUnit.NANOSECONDS.timedWait(this, waitNanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Takes back a task that ran: one that asks for another run after delayNanos is scheduled again. */
    public synchronized void finish(QueuedTask task, long delayNanos, boolean completedNormally) {
        if (delayNanos != -1L) {
            schedule(task, delayNanos);
        }
    }
}
