package unnamed;

/**
 * Stands in for Compose foundation's ScrollingLogic: isScrollableNodeAttached tells whether the scrollable node
 * is still attached; the methods turn a scroll delta into a packed offset along the orientation, reverse
 * it when the direction is reversed, and back.
 */
public final class ScrollingLogic {
    public final Supplier isScrollableNodeAttached;
    public final Orientation orientation;
    public final boolean reverseDirection;

    public ScrollingLogic(Supplier attached, Orientation orientation, boolean reverseDirection) {
        this.isScrollableNodeAttached = attached;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }

    /** toOffset. */
    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? CoroutineUtils.pack(delta, 0.0f) : CoroutineUtils.pack(0.0f, delta);
    }

    /** reverseIfNeeded. */
    public long reverseIfNeeded(long offset) {
        return reverseDirection ? CoroutineUtils.pack(-PackedOffset.getX(offset), -PackedOffset.getY(offset)) : offset;
    }

    /** toFloat. */
    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? PackedOffset.getX(offset) : PackedOffset.getY(offset);
    }
}
