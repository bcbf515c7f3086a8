// Stands in for kotlinx.coroutines' state-flow builders under their short names:
// U = MutableStateFlow(value), j0 = asStateFlow; and BuildersKt's launch under the same short name: E0.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class th1 {
    public static MutableStateFlow U(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static StateFlow j0(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** launch(context, block); bit 1 of defaults omits context. */
    public static Job E0(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
