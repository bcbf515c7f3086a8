package unnamed;

/** Stands in for Compose's MenuPosition.Vertical: a menu's top for its anchor, the window size (width high) and its height. */
public interface Positioner {
    int position(WindowBounds anchorBounds, long windowSize, int menuHeight);
}
