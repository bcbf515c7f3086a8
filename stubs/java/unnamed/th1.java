// Stands in for kotlinx.coroutines' state-flow builders under their short names:
// U = MutableStateFlow(value), the one MutableStateFlow class, j0 = asStateFlow; and BuildersKt's
// launch under the same short name: E0, which is Coroutines.launch.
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

    /** The app's preferred-quality dialog (SettingsScreen.qualityDialog), under the name its restart lambda calls. */
    public static void e0(int current, unnamed.Callback onSelect, Supplier onDismiss, fm1 modifier, pv composer,
            int changed) {
        SettingsScreen.qualityDialog(current, onSelect, onDismiss, modifier, composer, changed);
    }

    /** launch(context, block); bit 1 of defaults omits context. */
    public static Job E0(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
