package unnamed;

import android.util.LayoutDirection;

/** Stands in for Compose's AnchorAlignmentOffsetPosition.Horizontal: a menu point put on an anchor point, plus offset (mirrored right to left). */
public final class AnchorAlignment {
    public final HorizontalAlign menuAlignment;
    public final HorizontalAlign anchorAlignment;
    public final int offset;

    public AnchorAlignment(HorizontalAlign menuAlignment, HorizontalAlign anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    public int position(WindowBounds anchorBounds, long windowSize, int menuWidth, int layoutDirection) {
        return anchorBounds.left + anchorAlignment.align(0, anchorBounds.width(), layoutDirection)
                - menuAlignment.align(0, menuWidth, layoutDirection) + (layoutDirection == LayoutDirection.LTR ? offset : -offset);
    }
}
