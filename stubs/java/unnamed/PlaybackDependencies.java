package unnamed;

/**
 * Stands in for Compose's VectorizedFloatDecaySpec (kind 11 of a merged name): runs one float decay
 * (decayHolder, a DecayHolder) on each dimension, with scratch vectors made on first use.
 */
public final class PlaybackDependencies {
    public final int kind;
    public final Object decayHolder;
    public Object valueVector;
    public Object velocityVector;
    public Object targetVector;

    public PlaybackDependencies(int kind, Object decayHolder) {
        this.kind = kind;
        this.decayHolder = decayHolder;
    }

    /** Each dimension's velocity playTimeNanos into a decay from its initial velocity. */
    public AnimationSpec velocityAt(long playTimeNanos, AnimationSpec initialValue, AnimationSpec initialVelocity) {
        if (velocityVector == null) {
            velocityVector = initialValue.newInstance();
        }
        AnimationSpec velocities = (AnimationSpec) velocityVector;
        FlingDecay decay = ((DecayHolder) decayHolder).decay;
        for (int i = 0; i < velocities.size(); i++) {
            velocities.set(decay.flingInfo(initialVelocity.get(i)).velocityAt(playTimeNanos / 1000000L), i);
        }
        return velocities;
    }
}
