package unnamed;

/** Stands in for Compose's Animation: a value and velocity for each play time, with an end value. */
public interface AnimationScope {
    boolean isInfinite();

    Object getValue(long playTimeNanos);

    long getDurationNanos();

    VectorConverter getConverter();

    Object getEndValue();

    AnimationSpec getVelocityVector(long playTimeNanos);

    boolean isFinished(long playTimeNanos);
}
