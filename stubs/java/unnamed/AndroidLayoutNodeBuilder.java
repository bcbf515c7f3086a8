package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;

/** Stands in for Compose's ViewFactoryHolder: makes the AndroidView's view with its factory and holds it in a layout node the renderer shows. */
public final class AndroidLayoutNodeBuilder {
    private final LayoutNode layoutNode = new LayoutNode();

    public AndroidLayoutNodeBuilder(Context context, Callback factory, CompositionParent parent, StateRegistry registry, int compositeKeyHash, AndroidComposeView owner) {
        layoutNode.kind = "android";
        layoutNode.compositeKeyHash = compositeKeyHash;
        layoutNode.view = (View) factory.invoke(context);
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }
}
