package unnamed;

/**
 * Stands in for Compose foundation's FlingCalculator: how far and how long a fling runs from its start
 * velocity, by the spline of Android's scrollers. coefficient is the physical deceleration for the
 * screen density (gravity in pixels per second squared, scaled by 0.84).
 */
public final class FlingDecay {
    private static final float INFLEXION = 0.35f;

    public final float friction;
    public final float coefficient;

    public FlingDecay(float friction, float density) {
        this.friction = friction;
        this.coefficient = 9.80665f * 39.37f * density * 160.0f * 0.84f;
    }

    public double deceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * coefficient));
    }

    public FlingResult flingInfo(float velocity) {
        double deceleration = deceleration(velocity);
        double rate = FlingConstants.DECAY_RATE;
        float distance = (float) (friction * coefficient * Math.exp(rate / (rate - 1.0) * deceleration));
        long duration = (long) (Math.exp(deceleration / (rate - 1.0)) * 1000.0);
        return new FlingResult(velocity, distance, duration);
    }
}
