package unnamed;

/** Stands in for Compose's LayoutCoordinates under its R8 name: where a node is, as a rect in its parent. */
public class LayoutCoordinates {
    public Rect bounds;
}
