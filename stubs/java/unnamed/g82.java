package unnamed;

/** Stands in for Compose's Rect under its R8 name; offsets are packed as two floats (x high, y low). */
public final class g82 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public g82(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset). */
    public g82 e(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new g82(a + x, b + y, c + x, d + y);
    }
}
