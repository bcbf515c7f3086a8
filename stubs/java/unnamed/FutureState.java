package unnamed;

/** Stands in for Guava's AbstractFuture state: the value, and the stacks of waiters and listeners. */
public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
