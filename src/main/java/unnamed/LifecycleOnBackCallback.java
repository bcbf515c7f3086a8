/*
 * Ties one callback entry to a lifecycle: the entry joins the dispatcher's callback list on
 * ON_START and is removed on ON_STOP. The whole link is torn down on ON_DESTROY or by an explicit
 * cancel. The constructor registers with the lifecycle and cancel unregisters, so the object stays
 * an observer from construction until then.
 */
package unnamed;

public final class LifecycleOnBackCallback implements LifecycleEventObserver, Cancellable {
    /**
     * Handle for the current registration. It is set on each ON_START and cleared only by cancel.
     */
    public CancelHandle cancellable;
    public final ListOwner dispatcher;
    public final ObservableLifecycle lifecycle;
    public final ListEntry callback;

    public LifecycleOnBackCallback(ListOwner listOwner, ObservableLifecycle observableLifecycle, ListEntry listEntry) {
        // Null check on the entry before anything is stored or registered.
        listEntry.getClass();
        this.dispatcher = listOwner;
        this.lifecycle = observableLifecycle;
        this.callback = listEntry;
        observableLifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        // Lifecycle events stop first, so no later ON_START can add the entry back. The entry also
        // drops this object from its cancellables.
        this.lifecycle.removeObserver(this);
        this.callback.cancellables.remove(this);
        CancelHandle cancelHandle = this.cancellable;
        if (cancelHandle != null) {
            cancelHandle.cancel();
        }
        this.cancellable = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            ListEntry listEntry = this.callback;
            ListOwner listOwner = this.dispatcher;
            // Appended at the end, so the entry started most recently is last in the owner's list.
            listOwner.callbacks.addLast(listEntry);
            CancelHandle cancelHandle = new CancelHandle(listOwner, listEntry);
            listEntry.cancellables.add(cancelHandle);
            listOwner.updateEnabledCallbacks();
            // refresh the owner's callbacks whenever this entry's enabled state changes
            listEntry.onEnabledChanged = new BoundMethodReference(0, listOwner, ListOwner.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 4);
            this.cancellable = cancelHandle;
            return;
        }
        // ON_STOP cancels the handle but leaves the field set. A later cancel calls cancel on it
        // again, and the next ON_START replaces it.
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            CancelHandle cancelHandle2 = this.cancellable;
            if (cancelHandle2 != null) {
                cancelHandle2.cancel();
                return;
            }
            return;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
