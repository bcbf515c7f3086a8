package unnamed;

/** Stands in for Compose's FlingCalculator.FlingInfo: a fling's start velocity, distance and duration in ms. */
public final class FlingResult {
    public final float velocity;
    public final float distance;
    public final long duration;

    public FlingResult(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** The velocity, in units per second, timeMillis into the fling. */
    public float velocityAt(long timeMillis) {
        float fraction = duration > 0L ? (float) timeMillis / duration : 1.0f;
        return SplineTable.lookup(fraction).velocity * Math.signum(velocity) * distance / duration * 1000.0f;
    }
}
