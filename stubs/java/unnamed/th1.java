// Stands in for kotlinx.coroutines' state-flow builders under their short names:
// U = MutableStateFlow(value), the one MutableStateFlow class, j0 = asStateFlow; and BuildersKt's
// launch under the same short name: E0, which is Coroutines.launch; and the app's InfoRow composable (K).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class th1 {
    public static MutableStateFlow U(Object value) {
        return new unnamed.MutableStateFlow<>(value);
    }

    public static StateFlow j0(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** The app's settings option dialog (AppDialogs.optionDialog), under the name its restart lambda calls. */
    public static void e0(int current, unnamed.Callback onSelect, Supplier onDismiss, fm1 modifier, Composer composer,
            int changed) {
        AppDialogs.optionDialog(current, onSelect, onDismiss, modifier, composer, changed);
    }

    /** launch(context, block); bit 1 of defaults omits context. */
    public static Job E0(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    /** The app's InfoRow composable: a label and its value side by side in a row. */
    public static void K(String label, String value, Composer composer, int changed) {
        composer.startNode("row", cn2.e(cm1.a, 1.0F)).measurePolicy = lc2.a(new ec(12.0F, new ku(0)), a4.u, composer, 0);
        ow2.b(label, null, AppSettings.colors().secondaryText, h21.q(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        ow2.b(value, null, AppSettings.colors().text, h21.q(14), hl0.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }
}
