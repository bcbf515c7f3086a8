package unnamed;

/** Stands in for Compose's SaveableStateRegistry, handed to an AndroidView's holder. */
public interface StateRegistry {
}
