package unnamed;

/** Stands in for Compose's UpdatableAnimationState; value is the value the animation goes to. */
public class UpdatableAnimationState {
    public float value;
}
