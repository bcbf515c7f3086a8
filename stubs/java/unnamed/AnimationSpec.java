package unnamed;

/** Stands in for Compose's AnimationVector: a value of one to four floats. */
public final class AnimationSpec {
    private final float[] values;

    public AnimationSpec(float... values) {
        this.values = values.clone();
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    /** A vector of the same size, all zero. */
    public AnimationSpec newInstance() {
        return new AnimationSpec(new float[values.length]);
    }
}
