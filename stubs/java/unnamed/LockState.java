package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stands in for Room's observed-table states: a lock and the flag that a sync is pending. */
public final class LockState {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean pending;
}
