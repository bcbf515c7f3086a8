package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.activity.OnBackPressedCallback: a back-press handler that can be enabled
 * and disabled, with the registrations that remove it from its dispatcher.
 */
public abstract class ListEntry {
    private boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    /** Told when enabled changes; the dispatcher sets it while the entry is registered. */
    public Function0<?> onEnabledChanged;

    public ListEntry(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (onEnabledChanged != null) {
            onEnabledChanged.invoke();
        }
    }

    /** Undoes every registration of this entry. */
    public void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

    public abstract void handleOnBackPressed();

    /** Told when it is removed while a back gesture it was handling is in progress. */
    public void onCancelled() {
    }
}
