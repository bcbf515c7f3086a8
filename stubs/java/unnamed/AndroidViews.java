package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stands in for Compose's AndroidView: a node that shows a plain Android view made once by factory (given the
 * composition's Context) and handed to update on every pass.
 */
public final class AndroidViews {
    private AndroidViews() {
    }

    public static void AndroidView(Callback factory, fm1 modifier, Callback update, pv composer) {
        LayoutNode node = composer.startNode("android", modifier);
        if (node.view == null) {
            node.view = factory.invoke(composer.j(AndroidCompositionLocals_androidKt.b));
        }
        update.invoke(node.view);
        composer.p(true);
    }
}
