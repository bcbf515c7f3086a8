package unnamed;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/** Stands in for library factory lambdas merged under one name; kind picks what it makes. */
public final class FactoryLambda implements Function0<Object>, NodeFactory {
    /** androidx.activity.ImmLeaksCleaner's cleaner: reflects InputMethodManager's hidden fields. */
    public static final FactoryLambda IME_HOOK = new FactoryLambda(0);

    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 1 is Compose's ComposeUiNode constructor (NodeSetters.factory): a new layout node.
        if (kind == 1) {
            return new LayoutNode();
        }
        try {
            Field handler = InputMethodManager.class.getDeclaredField("mH");
            handler.setAccessible(true);
            Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            return new InputMethodAccessor(handler, servedView, nextServedView);
        } catch (NoSuchFieldException e) {
            return InputMethodHook.NONE;
        }
    }
}
