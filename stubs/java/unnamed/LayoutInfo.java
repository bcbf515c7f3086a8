package unnamed;

/** Stands in for Compose's LayoutCoordinates, which onGloballyPositioned hands to its callback. */
public interface LayoutInfo {
}
