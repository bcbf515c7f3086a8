package unnamed;

/**
 * Stands in for Compose's ContentInViewNode (vertical). viewportSize is packed as width << 32 | height,
 * focusedChildBounds gives the focused child's bounds, trackingFocusedChild whether they are to be kept in view.
 * Offsets are packed as two floats (x high, y low).
 */
public class ContentInViewNode {
    public long viewportSize;
    public final BringIntoViewRequestPriorityQueue bringIntoViewRequests = new BringIntoViewRequestPriorityQueue();
    public Supplier focusedChildBounds = () -> null;
    public boolean trackingFocusedChild;

    private float height() {
        return (float) (int) viewportSize;
    }

    /** How far the content must scroll to show bounds: negative scrolls up. */
    private float delta(Rect bounds) {
        if (bounds.top >= 0.0F && bounds.bottom <= height()) {
            return 0.0F;
        }
        return bounds.top < 0.0F ? bounds.top : Math.min(bounds.top, bounds.bottom - height());
    }

    /** The relocation offset that shows bounds. */
    public long relocationOffset(Rect bounds, long size, long unused) {
        return (long) Float.floatToRawIntBits(delta(bounds)) & 0xFFFFFFFFL;
    }

    /** Whether bounds, moved by offset, is fully in view. */
    public static boolean isMaxVisible(ContentInViewNode node, Rect bounds, long offset, long size, int defaults) {
        return node.delta(bounds.translate(offset)) == 0.0F;
    }

    /** The scroll that shows the focused child's bounds (0 without one). */
    public float calculateScrollDelta(BringIntoViewSpec spec, long size) {
        Rect bounds = (Rect) focusedChildBounds.invoke();
        return bounds == null ? 0.0F : delta(bounds);
    }
}
