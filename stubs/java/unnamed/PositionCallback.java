package unnamed;

/** Stands in for Compose's (IntRect, IntRect) -> Unit, told the anchor's and the menu's bounds; an alias of bn0. */
public interface PositionCallback extends bn0 {
}
