package unnamed;

/** Stands in for Compose's UpdatableAnimationState under its R8 name; e is the value the animation goes to. */
public class UpdatableAnimationState {
    public float value;
}
