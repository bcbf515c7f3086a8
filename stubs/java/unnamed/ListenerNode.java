package unnamed;

/** Stands in for Guava AbstractFuture's Listener: an entry on a future's stack of listeners. */
public final class ListenerNode {
    /** Marks a stack that was taken: no listener joins it after. */
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
