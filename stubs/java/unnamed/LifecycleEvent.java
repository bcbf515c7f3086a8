package unnamed;

/** Stands in for androidx.lifecycle.Lifecycle.Event: the events its observers are told of. */
public enum LifecycleEvent {
    ON_START,
    ON_STOP,
    ON_DESTROY
}
