package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stands in for androidx.activity.OnBackPressedDispatcher: a back press goes to the last added
 * enabled callback, or to the fallback when none is enabled.
 */
public final class ListOwner {
    public final ArrayDeque<ListEntry> callbacks = new ArrayDeque<>();
    /** The callback handling a back gesture in progress. */
    public ListEntry active;
    public boolean hasEnabledCallbacks;
    private final Runnable fallback;

    public ListOwner(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Registers the callback while the owner is started; it is removed when the owner is destroyed. */
    public void addCallback(LifecycleOwner owner, ListEntry callback) {
        callback.cancellables.add(new LifecycleOnBackCallback(this, owner.getLifecycle(), callback));
    }

    public void updateEnabledCallbacks() {
        boolean enabled = false;
        for (ListEntry callback : callbacks) {
            enabled |= callback.isEnabled();
        }
        hasEnabledCallbacks = enabled;
    }

    public void onBackPressed() {
        for (Iterator<ListEntry> it = callbacks.descendingIterator(); it.hasNext(); ) {
            ListEntry callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
