package unnamed;

/**
 * Stands in for Compose's ContentInViewNode (vertical) under its R8 name. E is the viewport size packed as
 * width << 32 | height, C the queue of requests, B the focused child's bounds, D whether they are to be kept
 * in view. Offsets are packed as two floats (x high, y low).
 */
public class cy {
    public long E;
    public final ij C = new ij();
    public Supplier B = () -> null;
    public boolean D;

    private float height() {
        return (float) (int) E;
    }

    /** How far the content must scroll to show bounds: negative scrolls up. */
    private float delta(g82 bounds) {
        if (bounds.b >= 0.0F && bounds.d <= height()) {
            return 0.0F;
        }
        return bounds.b < 0.0F ? bounds.b : Math.min(bounds.b, bounds.d - height());
    }

    /** The relocation offset that shows bounds. */
    public long z0(g82 bounds, long size, long unused) {
        return (long) Float.floatToRawIntBits(delta(bounds)) & 0xFFFFFFFFL;
    }

    /** Whether bounds, moved by offset, is fully in view. */
    public static boolean x0(cy node, g82 bounds, long offset, long size, int defaults) {
        return node.delta(bounds.e(offset)) == 0.0F;
    }

    /** The scroll that shows the focused child's bounds (0 without one). */
    public float w0(sj spec, long size) {
        g82 bounds = (g82) B.invoke();
        return bounds == null ? 0.0F : delta(bounds);
    }
}
