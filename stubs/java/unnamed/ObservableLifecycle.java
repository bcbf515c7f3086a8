package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for androidx.lifecycle.Lifecycle as its LifecycleRegistry: the owner reports its events
 * here and each observer is told of them; an observer added while the owner is started is told of
 * ON_START at once.
 */
public final class ObservableLifecycle {
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private LifecycleEvent lastEvent;

    public ObservableLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventObserver observer) {
        if (lastEvent == LifecycleEvent.ON_DESTROY || !observers.addIfAbsent(observer)) {
            return;
        }
        if (lastEvent == LifecycleEvent.ON_START) {
            observer.onStateChanged(owner, LifecycleEvent.ON_START);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        lastEvent = event;
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
