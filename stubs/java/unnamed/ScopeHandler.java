package unnamed;

/** Stands in for a Compose lazy layout's measured item (the other of its two kinds): placed in a scope. */
public interface ScopeHandler {
    void apply(Scope scope);
}
