package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stands in for androidx.activity.ImmLeaksCleaner's Cleaner: reads and clears the input method
 * manager's hidden served-view fields. NONE is used where those fields can't be found.
 */
public abstract class InputMethodHook {
    public static final InputMethodHook NONE = new InputMethodHook() {
        @Override
        public Object lock(InputMethodManager manager) {
            return null;
        }

        @Override
        public View servedView(InputMethodManager manager) {
            return null;
        }

        @Override
        public boolean clear(InputMethodManager manager) {
            return false;
        }
    };

    /** The object the manager synchronizes its served-view fields on, or null. */
    public abstract Object lock(InputMethodManager manager);

    public abstract View servedView(InputMethodManager manager);

    /** Clears the view the manager is about to serve; false when it can't. */
    public abstract boolean clear(InputMethodManager manager);
}
