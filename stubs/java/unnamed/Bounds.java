package unnamed;

/** Stands in for Compose's Placeable.PlacementScope under the name CallbackAction uses. */
public class Bounds {
    /** Set while placing in the motion frame of reference (a scroll's own offset). */
    public boolean motionFrameOfReferencePlacement;

    /** placeRelativeWithLayer(placeable, x, y). */
    public static void placeRelativeWithLayer(Bounds scope, Dimensions placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
