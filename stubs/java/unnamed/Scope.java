package unnamed;

/** Stands in for Compose's Placeable.PlacementScope: notifying is its motion-frame-of-reference placement flag. */
public class Scope {
    public boolean motionFrameOfReferencePlacement;
}
