package unnamed;

/** Stands in for Compose's WindowAlignmentMarginPosition.Horizontal with no margin: a menu aligned to the window's side, centred if wider. */
public final class VerticalSpec {
    public final HorizontalAlign alignment;

    public VerticalSpec(HorizontalAlign alignment) {
        this.alignment = alignment;
    }

    public int position(WindowBounds anchorBounds, long windowSize, int menuWidth, int layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        if (menuWidth >= windowWidth) {
            return Math.round((windowWidth - menuWidth) / 2.0F);
        }
        return Math.max(0, Math.min(alignment.align(menuWidth, windowWidth, layoutDirection), windowWidth - menuWidth));
    }
}
