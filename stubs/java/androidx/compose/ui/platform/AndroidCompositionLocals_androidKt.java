/*
 * Declares only LocalContext, unlike Compose's class, which also holds locals such as
 * LocalConfiguration and LocalView.
 */
package androidx.compose.ui.platform;

import unnamed.CompositionLocal;

/** Stands in for Compose's AndroidCompositionLocals. */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal LocalContext = new CompositionLocal("LocalContext");

    private AndroidCompositionLocals_androidKt() {
    }
}
