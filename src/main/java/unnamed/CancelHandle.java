package unnamed;

/**
 * Undoes one registration of an entry with its owner.
 */
public final class CancelHandle implements CancelAction {
    public final ListOwner owner;
    public final ListEntry entry;

    public CancelHandle(ListOwner listOwner, ListEntry listEntry) {
        this.owner = listOwner;
        this.entry = listEntry;
    }

    @Override
    public final void cancel() {
        EntryList entries = this.owner.entries;
        ListEntry listEntry = this.entry;
        entries.remove(listEntry);
        // Only the active entry is told it was cancelled, and the owner's active slot is emptied
        // at the same time.
        if (ContentUtils.areEqual(this.owner.active, listEntry)) {
            listEntry.onCancelled();
            this.owner.active = null;
        }
        listEntry.handles.remove(this);
        // The listener runs at most once. It is nulled right after, so a repeated cancel skips it.
        NoArgCallback listener = listEntry.changeListener;
        if (listener != null) {
            listener.call();
        }
        listEntry.changeListener = null;
    }
}
