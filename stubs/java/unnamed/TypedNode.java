package unnamed;

/** Stands in for Compose's CompositionImpl under the name CallbackAction uses. */
public class TypedNode extends Node {
    public final Registry observations = new Registry();
    public final Registry derivedStates = new Registry();
}
