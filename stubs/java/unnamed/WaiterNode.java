package unnamed;

/** Stands in for Guava AbstractFuture's Waiter: a thread blocked in get, on a stack. */
public final class WaiterNode {
    /** Marks a stack that was taken: no waiter joins it after. */
    public static final WaiterNode TOMBSTONE = new WaiterNode();

    public volatile Thread thread;
    public volatile WaiterNode next;
}
