/*
 * Reads and clears fields of an InputMethodManager through Field objects supplied at construction,
 * and so implements the three operations of InputMethodHook. Each operation turns an access
 * failure into a plain result instead of an exception: false from clear, and null from the two
 * readers.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodAccessor extends InputMethodHook {
    public final Field handler;
    public final Field servedView;
    public final Field nextServedView;

    public InputMethodAccessor(Field handler, Field servedView, Field nextServedView) {
        this.handler = handler;
        this.servedView = servedView;
        this.nextServedView = nextServedView;
    }

    @Override
    public final boolean clear(InputMethodManager inputMethodManager) {
        try {
            // Only the next-served-view field is nulled; the served-view and handler fields are
            // left as they are.
            this.nextServedView.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object lock(InputMethodManager inputMethodManager) {
        try {
            return this.handler.get(inputMethodManager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View servedView(InputMethodManager inputMethodManager) {
        try {
            // A stored value that is not a View yields null, the same as an access failure.
            return (View) this.servedView.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }
}
