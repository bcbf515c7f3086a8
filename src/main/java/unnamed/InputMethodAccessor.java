package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Reads and clears InputMethodManager fields through the Field objects passed in.
 */
public final class InputMethodAccessor extends InputMethodHook {
    public final Field nextServedView;
    public final Field servedView;
    public final Field curRootView;

    public InputMethodAccessor(Field nextServedView, Field servedView, Field curRootView) {
        this.nextServedView = nextServedView;
        this.servedView = servedView;
        this.curRootView = curRootView;
    }

    @Override
    public final boolean clearCurRootView(InputMethodManager inputMethodManager) {
        try {
            this.curRootView.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object getNextServedView(InputMethodManager inputMethodManager) {
        try {
            return this.nextServedView.get(inputMethodManager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        try {
            // Returns null both when access is denied and when the stored value is not a View.
            return (View) this.servedView.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }
}
