package unnamed;

import kotlin.Unit;

/**
 * On the first frame it receives, builds an animation run, steps it once and publishes it in
 * lateInitScope.
 */
public final class AnimationLambda implements Callback {
    public final ObjectHolder lateInitScope;
    public final Object initial;
    public final AnimationScope animation;
    public final AnimationSpec initialVelocityVector;
    public final AnimationOp op;
    public final float durationScale;
    public final Callback callback;
    public AnimationLambda(ObjectHolder lateInitScope, Object initial, AnimationScope animation, AnimationSpec initialVelocityVector, AnimationOp animationOp, float durationScale, Callback callback) {
        this.lateInitScope = lateInitScope;
        this.initial = initial;
        this.animation = animation;
        this.initialVelocityVector = initialVelocityVector;
        this.op = animationOp;
        this.durationScale = durationScale;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the frame time, and it is passed to the run twice.
        long frameTime = (Long) obj;
        AnimationScope animation = this.animation;
        VectorConverter converter = animation.getConverter();
        Object targetValue = animation.getEndValue();
        AnimationOp op = this.op;
        OpCallback onCancel = new OpCallback(1, op);
        // Starts from the scope's current value and the given initial value, using the scope's
        // converter.
        AnimationRun anim = new AnimationRun(this.initial, converter, this.initialVelocityVector, frameTime, targetValue, frameTime, onCancel);
        // The first step runs before the run is stored in lateInitScope.value. Anything reading
        // it during this step still sees the earlier run.
        AnimationFrames.step(anim, frameTime, this.durationScale, animation, op, callback);
        this.lateInitScope.value = anim;
        return Unit.INSTANCE;
    }
}
