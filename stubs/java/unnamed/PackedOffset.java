package unnamed;

/** Stands in for Compose's Offset and Velocity accessors: two floats packed in a long, x high and y low. */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
