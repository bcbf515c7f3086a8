package unnamed;

/** Stands in for kotlin's coerceIn(Int) under its R8 name. */
public final class t11 {
    private t11() {
    }

    public static int i(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return Math.max(minimum, Math.min(value, maximum));
    }
}
