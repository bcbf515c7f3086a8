/*
 * Implements the FutureAtomics operations on a FutureState by locking on the future itself, so
 * each swap or compare-and-set of its waiters, listeners or value is atomic against the other
 * methods here. The two take methods install a TOMBSTONE and hand back the previous head. The two
 * setters write WaiterNode fields without taking any lock.
 */
package unnamed;

public final class QueueStateAccessor extends FutureAtomics {
    @Override // unnamed.FutureAtomics
    public final WaiterNode takeWaiters(FutureState future) {
        WaiterNode waiter;
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        synchronized (future) {
            waiter = future.waiters;
            // Once the tombstone is in place, later calls return it and leave the field unchanged.
            if (waiter != tombstone) {
                future.waiters = tombstone;
            }
        }
        return waiter;
    }

    @Override // unnamed.FutureAtomics
    public final ListenerNode takeListeners(FutureState future) {
        ListenerNode listener;
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (future) {
            listener = future.listeners;
            if (listener != tombstone) {
                future.listeners = tombstone;
            }
        }
        return listener;
    }

    @Override // unnamed.FutureAtomics
    public final boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override // unnamed.FutureAtomics
    public final boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            // Compares by reference, so an equal but distinct object does not match.
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override // unnamed.FutureAtomics
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override // unnamed.FutureAtomics
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }
}
