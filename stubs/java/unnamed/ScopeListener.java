package unnamed;

/** Stands in for a Compose lazy layout's measured item (one of its two kinds): placed in a scope. */
public interface ScopeListener {
    void apply(Scope scope);
}
