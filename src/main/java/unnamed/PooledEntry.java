/*
 * A timeout entry that registers with a watchdog and a shared pool, guarded by one static lock.
 * state is 0 when idle, and enter sets it to 1 and schedules the entry, while exit resets it to 0.
 * A state of 2 set elsewhere makes exit report true.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledEntry extends PoolEntryBase {
    public static final EntryPool pool;
    public static final ReentrantLock poolLock = new ReentrantLock();
    public static final Condition poolNotEmpty = poolLock.newCondition();
    public static PooledEntry sharedInstance;
    /**
     * 60,000 ms times 1,000,000 gives 60,000,000,000 ns, which fits easily in a long.
     */
    public static final long IDLE_TIMEOUT_MS = 60_000L;
    public static final long IDLE_TIMEOUT_NANOS = IDLE_TIMEOUT_MS * 1_000_000L;

    public long timeoutAt;
    public int poolIndex = -1;
    public int state;

    static {
        EntryPool entryPool = new EntryPool();
        // The pool starts with room for 8 entries.
        entryPool.entries = new PooledEntry[8];
        pool = entryPool;
    }

    public final void enter() {
        // With no timeout and no deadline, state stays 0, so a later exit returns false without
        // touching the pool.
        if (this.timeout == 0L && !this.hasDeadline) {
            return;
        }
        ReentrantLock lock = poolLock;
        lock.lock();
        try {
            // A second enter without an exit between them finds state 1 and throws.
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            TimeoutWatchdog.schedule(this);
        } finally {
            lock.unlock();
        }
    }

    // Resets the state; a state of 1 is removed from the pool, only a state of 2 yields true.
    public final boolean exit() {
        ReentrantLock lock = poolLock;
        lock.lock();
        try {
            int previous = state;
            state = 0;
            if (previous == 1) {
                pool.remove(this);
                return false;
            }
            return previous == 2;
        } finally {
            lock.unlock();
        }
    }

    public void timedOut() { /* 子类按需实现 */ }
}
