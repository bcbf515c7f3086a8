package unnamed;

/**
 * Stands in for Compose's AndroidFlingSpline: the share of a fling's distance covered at a share of
 * its time, from the spline table Android's scrollers sample at 100 points.
 */
public final class SplineTable {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float inflexion = 0.35f;
        float startTension = 0.5f;
        float p1 = startTension * inflexion;
        float p2 = 1.0f - (1.0f - inflexion);
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coefficient;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coefficient = 3.0f * x * (1.0f - x);
                float tx = coefficient * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coefficient * ((1.0f - x) * startTension + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    /** distance: the share of the distance covered; velocity: its rate of change over the time share. */
    public static final class Point {
        public final float distance;
        public final float velocity;

        Point(float distance, float velocity) {
            this.distance = distance;
            this.velocity = velocity;
        }
    }

    private SplineTable() {
    }

    public static Point lookup(float time) {
        int index = (int) (SAMPLES * time);
        if (index >= SAMPLES) {
            return new Point(1.0f, 0.0f);
        }
        float timeBefore = (float) index / SAMPLES;
        float timeAfter = (float) (index + 1) / SAMPLES;
        float velocity = (POSITIONS[index + 1] - POSITIONS[index]) / (timeAfter - timeBefore);
        return new Point(POSITIONS[index] + (time - timeBefore) * velocity, velocity);
    }
}
