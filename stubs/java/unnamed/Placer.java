package unnamed;

/** Stands in for Compose's Placeable.PlacementScope under the name InputFieldUpdater uses; a Bounds. */
public class Placer extends Bounds {
    /** place(placeable, offset): x in the high and y in the low 32 bits. */
    public static void place(Placer scope, Dimensions placeable, long offset) {
        placeRelativeWithLayer(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
