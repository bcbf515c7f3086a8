package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for okio AsyncTimeout's queue insertion and its watchdog: one daemon thread that waits
 * for the earliest entered entry's timeout, marks an entry that expires before exit() as timed out
 * (state 2) and calls its timedOut.
 */
public final class TimeoutWatchdog extends Thread {
    private static TimeoutWatchdog watchdog;

    private TimeoutWatchdog() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    /** Queues an entered entry by when it times out; called with PooledEntry.poolLock held. */
    public static void schedule(PooledEntry entry) {
        if (watchdog == null) {
            watchdog = new TimeoutWatchdog();
            watchdog.start();
        }
        long now = System.nanoTime();
        if (entry.timeout != 0L && entry.hasDeadline) {
            entry.timeoutAt = now + Math.min(entry.timeout, entry.deadlineNanos - now);
        } else if (entry.timeout != 0L) {
            entry.timeoutAt = now + entry.timeout;
        } else {
            entry.timeoutAt = entry.deadlineNanos;
        }
        PooledEntry.pool.add(entry);
        PooledEntry.poolNotEmpty.signal();
    }

    @Override
    public void run() {
        PooledEntry.poolLock.lock();
        try {
            while (true) {
                PooledEntry first = PooledEntry.pool.first();
                if (first == null) {
                    PooledEntry.poolNotEmpty.await();
                    continue;
                }
                long waitNanos = first.timeoutAt - System.nanoTime();
                if (waitNanos > 0L) {
                    PooledEntry.poolNotEmpty.await(waitNanos, TimeUnit.NANOSECONDS);
                    continue;
                }
                PooledEntry.pool.remove(first);
                first.state = 2;
                PooledEntry.poolLock.unlock();
                try {
                    first.timedOut();
                } finally {
                    PooledEntry.poolLock.lock();
                }
            }
        } catch (InterruptedException stopped) {
            // Nothing interrupts the watchdog; were it interrupted, it ends.
        } finally {
            PooledEntry.poolLock.unlock();
        }
    }
}
