/*
 * Holds the animation state of a transition between a source and a target. The source begins
 * visible at progress 0 with offset 0, and the target begins hidden at progress 1. Both sides get
 * a LabeledAnimation named from the shared label.
 */
package unnamed;

public final class TransitionAnimationState {
    public final LabeledAnimation sourceAnimation;
    public final LongState sourceOffset;
    public final FloatState sourceProgress;
    public final MutableState sourceVisible;
    /**
     * The four start and end longs begin at -1, and nothing in this class changes them.
     */
    public long sourceStart = -1;
    public long sourceEnd = -1;
    public final LabeledAnimation targetAnimation;
    public final FloatState targetProgress;
    public final MutableState targetVisible;
    public long targetStart = -1;
    public long targetEnd = -1;

    public TransitionAnimationState(String label) {
        this.sourceVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        this.targetVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.sourceProgress = new FloatState(0.0f);
        this.sourceOffset = new LongState(0L);
        this.targetProgress = new FloatState(1.0f);
        // Labels are the given name plus " source" or " target", so label must be non-null.
        this.sourceAnimation = new LabeledAnimation(label.concat(" source"));
        this.targetAnimation = new LabeledAnimation(label.concat(" target"));
    }
}
