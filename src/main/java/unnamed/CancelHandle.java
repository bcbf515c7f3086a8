/*
 * Detaches one list entry from its owner. It drops the entry from the owner's callbacks and, if
 * the entry is the active one, runs its onCancelled hook and clears the owner's active slot. It
 * then removes this handle from the entry's cancellables and fires the entry's enabled-changed
 * listener once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelHandle implements Cancellable {
    public final ListOwner owner;
    public final ListEntry entry;

    public CancelHandle(ListOwner listOwner, ListEntry listEntry) {
        this.owner = listOwner;
        this.entry = listEntry;
    }

    @Override
    public final void cancel() {
        ListEntry listEntry = this.entry;
        this.owner.callbacks.remove(listEntry);
        if (Intrinsics.areEqual(this.owner.active, listEntry)) {
            listEntry.onCancelled();
            this.owner.active = null;
        }
        listEntry.cancellables.remove(this);
        // The listener runs at most once per cancel, because it is cleared right after it is
        // invoked.
        Function0<?> listener = listEntry.onEnabledChanged;
        if (listener != null) {
            listener.invoke();
        }
        listEntry.onEnabledChanged = null;
    }
}
