package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for Compose's collectAsState: a remembered state that holds the flow's value, kept up to date by
 * an effect that collects the flow while the caller stays in the composition.
 */
public final class FlowState extends SuspendLambda implements BiFunction {
    private final StateFlow flow;
    private final MutableState state;
    private int label;

    private FlowState(StateFlow flow, MutableState state, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.state = state;
    }

    /** flow.collectAsState(). */
    public static State collectAsState(Composer composer, StateFlow flow) {
        // Compose's collectAsState also takes a coroutine context to collect in, and this stub
        // takes none, so collection always runs in the effect's scope, as with Compose's default
        // of EmptyCoroutineContext.
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new SnapshotMutableState(flow.getValue());
            composer.updateRememberedValue(state);
        }
        EffectsKt.LaunchedEffect(composer, new FlowState(flow, (MutableState) state, null), flow);
        return (State) state;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlowState(flow, state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlowState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            Object collected = flow.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
