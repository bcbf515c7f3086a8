package unnamed;

/**
 * Stands in for Compose's RecomposeScopeImpl under the name CallbackAction uses: e is the token of the pass in
 * progress, f what the scope read with the token of the pass that read it, g the derived states it depends on.
 */
public final class Group {
    public int currentToken;
    public Table trackedInstances;
    public Registry trackedDependencies;
}
