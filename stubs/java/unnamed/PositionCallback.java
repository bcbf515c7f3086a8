package unnamed;

/** Stands in for Compose's (IntRect, IntRect) -> Unit, told the anchor's and the menu's bounds; a BiFunction. */
public interface PositionCallback extends BiFunction {
}
