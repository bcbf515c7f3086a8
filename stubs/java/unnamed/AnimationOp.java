package unnamed;

/**
 * Stands in for Compose's AnimationState: the value and velocity an animation last published, its frame
 * times and whether it runs.
 */
public final class AnimationOp {
    public final MutableState valueState;
    public AnimationSpec velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimationOp(Object initialValue, AnimationSpec velocityVector) {
        this.valueState = new SnapshotMutableState(initialValue);
        this.velocityVector = velocityVector;
    }
}
