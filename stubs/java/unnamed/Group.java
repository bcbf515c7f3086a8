package unnamed;

/**
 * Stands in for Compose's RecomposeScopeImpl under the name CallbackAction uses: currentToken is the token of the
 * pass in progress, trackedInstances what the scope read with the token of the pass that read it,
 * trackedDependencies the derived states it depends on.
 */
public final class Group {
    public int currentToken;
    public Table trackedInstances;
    public Registry trackedDependencies;
}
