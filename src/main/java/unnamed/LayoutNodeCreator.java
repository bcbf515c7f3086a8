package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutNodeCreator extends BaseLambda implements Supplier {
    public final Context context;
    public final int index;
    public final StateRegistry legacyTextFieldState;
    public final CompositionParent manager;
    public final Callback nodeFactory;
    public final View view;

    public LayoutNodeCreator(Context context, Callback callback, CompositionParent manager, StateRegistry legacyTextFieldState, int i, View view) {
        super(0);
        this.context = context;
        this.nodeFactory = callback;
        this.manager = manager;
        this.legacyTextFieldState = legacyTextFieldState;
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // getClass() dereferences the view, so a null view throws NullPointerException here,
        // before any builder is made.
        view.getClass();
        // Each call makes a new builder and returns its node. The view must be an
        // AndroidComposeView or the cast throws ClassCastException.
        return new AndroidLayoutNodeBuilder(this.context, this.nodeFactory, this.manager, this.legacyTextFieldState, this.index, (AndroidComposeView) view).getLayoutNode();
    }
}
