package unnamed;

/** Stands in for Compose's CompositionContext, the parent an AndroidView's node is composed under. */
public interface CompositionParent {
}
