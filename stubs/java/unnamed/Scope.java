package unnamed;

/** Stands in for Compose's Placeable.PlacementScope. */
public class Scope {
    public boolean motionFrameOfReferencePlacement;
}
