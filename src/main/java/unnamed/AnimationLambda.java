package unnamed;

import kotlin.Unit;

/**
 * On the first frame it receives, builds an animation run, steps it once and publishes it in the
 * state.
 */
public final class AnimationLambda implements Callback {
    public final ObjectHolder state;
    public final Object initial;
    public final AnimationScope scope;
    public final AnimationSpec spec;
    public final AnimationOp op;
    public final float velocity;
    public final Callback callback;
    public AnimationLambda(ObjectHolder animationState, Object initial, AnimationScope animationScope, AnimationSpec animationSpec, AnimationOp animationOp, float f, Callback callback) {
        this.state = animationState;
        this.initial = initial;
        this.scope = animationScope;
        this.spec = animationSpec;
        this.op = animationOp;
        this.velocity = f;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the frame time, and it is passed to the run twice.
        long frameTime = (Long) obj;
        AnimationScope scope = this.scope;
        VectorConverter converter = scope.getConverter();
        Object value = scope.getEndValue();
        AnimationOp op = this.op;
        OpCallback onEnd = new OpCallback(1, op);
        Object initialValue = this.initial;
        AnimationSpec animationSpec = this.spec;
        // Starts from the scope's current value and the given initial value, using the scope's
        // converter.
        AnimationRun anim = new AnimationRun(initialValue, converter, animationSpec, frameTime, value, frameTime, onEnd);
        // The first step runs before the run is stored in state.value. Anything reading the
        // state during this step still sees the earlier run.
        AnimationFrames.step(anim, frameTime, this.velocity, scope, op, callback);
        this.state.value = anim;
        return Unit.INSTANCE;
    }
}
