package unnamed;

/** Stands in for Compose's CompositionImpl under the name CallbackAction uses: q = observations, t = derived states. */
public class TypedNode extends Node {
    public final Registry q = new Registry();
    public final Registry t = new Registry();
}
