package unnamed;

public abstract class Offsets {
    public static final int zeroIndex = 0;

    static {
        new OffsetConstant(3, null, 0);
        new OffsetConstant(3, null, 1);
    }

    /**
     * Replaces a NaN x or y with 0 and repacks. Other values, infinities included, pass through
     * unchanged.
     */
    public static final long sanitizeOffset(long j) {
        float f;
        float f2;
        if (Float.isNaN(PackedOffset.getX(j))) {
            f = 0.0f;
        } else {
            f = PackedOffset.getX(j);
        }
        if (Float.isNaN(PackedOffset.getY(j))) {
            f2 = 0.0f;
        } else {
            f2 = PackedOffset.getY(j);
        }
        return CoroutineUtils.pack(f, f2);
    }
}
