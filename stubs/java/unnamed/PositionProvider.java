package unnamed;

/**
 * Stands in for Compose's PopupPositionProvider: where a popup of popupSize goes for its anchor in a window of
 * windowSize (sizes and the offset answered pack x or width in the high 32 bits); layoutDirection is
 * android.util.LayoutDirection's.
 */
public interface PositionProvider {
    long calculatePosition(WindowBounds anchorBounds, long windowSize, int layoutDirection, long popupSize);
}
