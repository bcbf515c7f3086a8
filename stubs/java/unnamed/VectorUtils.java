package unnamed;

/** Stands in for Compose's AnimationVector copy. */
public final class VectorUtils {
    private VectorUtils() {
    }

    public static AnimationSpec copy(AnimationSpec vector) {
        AnimationSpec copy = vector.newInstance();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
