package unnamed;

/** Stands in for Compose's State (a value read during composition) under its R8 name. */
public interface State {
    Object getValue();
}
