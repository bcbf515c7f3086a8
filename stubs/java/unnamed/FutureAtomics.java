package unnamed;

/** Stands in for Guava AbstractFuture's AtomicHelper: the atomic steps on a future's state. */
public abstract class FutureAtomics {
    /** Swaps the waiter stack for the tombstone, unless it already holds it; returns what it held. */
    public abstract WaiterNode takeWaiters(FutureState future);

    /** Swaps the listener stack for the tombstone, unless it already holds it; returns what it held. */
    public abstract ListenerNode takeListeners(FutureState future);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expected, WaiterNode update);

    public abstract boolean compareAndSetValue(FutureState future, Object expected, Object update);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);
}
