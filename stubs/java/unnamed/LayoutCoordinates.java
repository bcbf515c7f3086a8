package unnamed;

/** Stands in for Compose's LayoutCoordinates: where a node is, as a rect in its parent. */
public class LayoutCoordinates {
    public Rect bounds;
}
