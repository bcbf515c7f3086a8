package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's AnimationScope: one run of an animation, with the value and velocity of its last
 * frame; cancel stops it and tells onCancel.
 */
public final class AnimationRun {
    public final VectorConverter converter;
    public final MutableState valueState;
    public AnimationSpec velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    private final Function0<?> onCancel;

    public AnimationRun(Object initialValue, VectorConverter converter, AnimationSpec velocityVector, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, Function0<?> onCancel) {
        this.converter = converter;
        this.valueState = new SnapshotMutableState(initialValue);
        this.velocityVector = VectorUtils.copy(velocityVector);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public void cancel() {
        isRunning = false;
        onCancel.invoke();
    }
}
