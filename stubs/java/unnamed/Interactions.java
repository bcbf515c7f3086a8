package unnamed;

/** Stands in for Compose's InteractionSource: where a component's interactions come from. */
public interface Interactions {
}
