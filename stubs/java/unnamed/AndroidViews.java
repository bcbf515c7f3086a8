package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stands in for Compose's AndroidView: a node that shows a plain Android view made once by factory (given the
 * composition's Context), the node made by LayoutNodeCreator, and the view handed to update on every pass.
 */
public final class AndroidViews {
    private AndroidViews() {
    }

    public static void AndroidView(Callback factory, Modifier modifier, Callback update, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        LayoutNode node = composer.startNode("android", modifier, new LayoutNodeCreator(context, factory, null, null, (int) composer.compositeKeyHash, (View) composer.host));
        update.invoke(node.view);
        composer.end(true);
    }
}
