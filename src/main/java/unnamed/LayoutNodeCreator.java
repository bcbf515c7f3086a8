/*
 * Defers the creation of a layout node. Each invoke builds a new AndroidLayoutNodeBuilder from the
 * stored context, factory, composition parent, state registry and key hash, and returns its layout
 * node.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Lambda;

public final class LayoutNodeCreator extends Lambda<Object> implements Supplier {
    public final Context context;
    public final int compositeKeyHash;
    public final StateRegistry stateRegistry;
    public final CompositionParent parentReference;
    public final Callback factory;
    public final View view;

    public LayoutNodeCreator(Context context, Callback factory, CompositionParent parentReference, StateRegistry stateRegistry, int compositeKeyHash, View view) {
        super(0);
        this.context = context;
        this.factory = factory;
        this.parentReference = parentReference;
        this.stateRegistry = stateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // getClass throws NullPointerException for a null view before the builder is made, and a
        // view that is not an AndroidComposeView fails the cast with ClassCastException.
        view.getClass();
        return new AndroidLayoutNodeBuilder(this.context, this.factory, this.parentReference, this.stateRegistry, this.compositeKeyHash, (AndroidComposeView) view).getLayoutNode();
    }
}
