/*
 * Runs one of four deferred actions on the target object, picked by type: resending a Compose
 * view's last pointer event as a move, dismissing a Dismissable, detaching a holder's view from
 * its parent, or draining a TaskQueue. The queue case polls and finishes tasks under the queue's
 * lock and runs each task outside it, with the thread renamed to the task name. It restores the
 * thread name when it stops.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunner implements Runnable {

    public final Object target;
    public final int type;

    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: { // AndroidComposeView — flush pending event
                AndroidComposeView view = (AndroidComposeView) target;
                // Removes any other posting of this runnable, so a queued copy does not resend the
                // same event again.
                view.removeCallbacks(this);
                MotionEvent event = view.lastEvent;
                if (event != null) {
                    // Nothing is resent after a mouse exit or up, or after an up from any other
                    // tool.
                    boolean isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int eventAction = event.getActionMasked();
                    if (isMouse ? eventAction != MotionEvent.ACTION_HOVER_EXIT && eventAction != MotionEvent.ACTION_UP : eventAction != MotionEvent.ACTION_UP) {
                        // resend as a hover move or a move event
                        int newAction = (eventAction != MotionEvent.ACTION_HOVER_MOVE && eventAction != MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                        view.dispatchEvent(event, newAction, view.relayoutTime, false);
                    }
                }
                break;
            }
            case 1: { // Dismissable — fire deferred dismiss
                ((Dismissable) target).dismiss();
                break;
            }
            case 2: { // ViewHolder — remove view from parent
                View view = ((ViewHolder) target).view;
                // A view with no parent, or with a parent that is not a ViewGroup, throws here and
                // the throwable is dropped, so nothing happens.
                try {
                    ((ViewGroup) view.getParent()).removeView(view);
                } catch (Throwable ignored) {
                }
                break;
            }
            default: { // TaskQueue — run queued tasks until none is left
                TaskQueue queue = (TaskQueue) target;
                QueuedTask task;
                synchronized (queue) {
                    // activeCount rises before the first poll, even when no task is waiting.
                    queue.activeCount++;
                    task = queue.pollTask();
                }
                if (task != null) {
                    Thread thread = Thread.currentThread();
                    String savedName = thread.getName();
                    while (true) {
                        QueuedTask currentTask = task;
                        try {
                            thread.setName(currentTask.name);
                            Logger logger = queue.logger;
                            TaskOwner taskOwner = currentTask.owner;
                            // Timing is taken only when FINE logging is on; otherwise startNanos
                            // stays -1 and is never read.
                            boolean needsFinishLog = logger.isLoggable(Level.FINE);
                            long startNanos;
                            if (needsFinishLog) {
                                startNanos = System.nanoTime();
                                Logs.log(logger, currentTask, taskOwner, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long reportedDelay;
                            try {
                                // The task's return value is passed to finish as its delay.
                                reportedDelay = currentTask.run();
                            } catch (Throwable thrown) {
                                if (needsFinishLog) {
                                    Logs.log(logger, currentTask, taskOwner, "failed a run in " + Logs.formatNanos(System.nanoTime() - startNanos));
                                }
                                // After the failure is logged, the throwable goes to the outer
                                // handler below, which finishes the task as failed.
                                throw thrown;
                            }
                            if (needsFinishLog) {
                                Logs.log(logger, currentTask, taskOwner, "finished run in " + Logs.formatNanos(System.nanoTime() - startNanos));
                            }
                            synchronized (queue) {
                                // Finishing and polling the next task happen in one hold of the
                                // queue's lock, so no other thread taking that lock sees the queue
                                // between them.
                                queue.finish(currentTask, reportedDelay, true);
                                task = queue.pollTask();
                            }
                        } catch (Throwable thrown) {
                            try {
                                synchronized (queue) {
                                    // A failed task is finished with delay -1 and false. An
                                    // InterruptedException is then swallowed after the interrupt
                                    // flag is restored, while any other throwable is rethrown.
                                    queue.finish(currentTask, -1L, false);
                                }
                                if (!(thrown instanceof InterruptedException)) {
                                    throw thrown;
                                }
                                Thread.currentThread().interrupt();
                            } finally {
                                thread.setName(savedName);
                            }
                            return;
                        }
                        // The loop ends when the queue has no further task.
                        if (task == null) {
                            thread.setName(savedName);
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

}
