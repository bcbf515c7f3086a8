// Stands in for kotlinx.coroutines' state-flow builders under their short names:
// U = MutableStateFlow(value), the one MutableStateFlow class, j0 = asStateFlow.
package unnamed;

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
}
