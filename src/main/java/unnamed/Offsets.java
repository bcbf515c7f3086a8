/*
 * Holds offset helpers. sanitizeOffset turns NaN coordinates of a packed offset into 0, so (NaN,
 * 5) becomes (0, 5), and finite values pass through unchanged.
 */
package unnamed;

public abstract class Offsets {
    public static final int zeroIndex = 0;

    static {
        new OffsetConstant(3, null, 0);
        new OffsetConstant(3, null, 1);
    }

    public static final long sanitizeOffset(long offset) {
        float x;
        float y;
        if (Float.isNaN(PackedOffset.getX(offset))) {
            x = 0.0f;
        } else {
            x = PackedOffset.getX(offset);
        }
        if (Float.isNaN(PackedOffset.getY(offset))) {
            y = 0.0f;
        } else {
            y = PackedOffset.getY(offset);
        }
        return CoroutineUtils.pack(x, y);
    }
}
