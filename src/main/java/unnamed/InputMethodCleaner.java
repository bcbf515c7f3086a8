/*
 * Acts only on ON_DESTROY. It gets the activity's input method manager and asks a lazily built
 * hook for a lock on it. Under that lock it clears the manager's served view, but only when there
 * is a served view and it is no longer attached to a window. The manager's isActive is called only
 * after a successful clear, and its result is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;

// On destroy, releases the input method manager's hold on a view that is no longer attached.
public final class InputMethodCleaner implements LifecycleEventObserver {
    /**
     * Static, so the hook is built on the first destroy event and then shared by every instance.
     */
    public static final Lazy HOLDER = LazyKt.lazy(FactoryLambda.IME_HOOK);
    public final HostActivity activity;

    public InputMethodCleaner(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodHook hook = (InputMethodHook) HOLDER.getValue();
            // When the hook returns a null lock, the method ends without touching the manager.
            Object lock = hook.lock(manager);
            if (lock != null) {
                boolean cleared;
                synchronized (lock) {
                    View view = hook.servedView(manager);
                    if (view == null) {
                        return;
                    }
                    // A view that is still attached is left in place; the early returns also skip
                    // the isActive call.
                    if (view.isAttachedToWindow()) {
                        return;
                    }
                    cleared = hook.clear(manager);
                }
                if (cleared) {
                    manager.isActive();
                }
            }
        }
    }
}
