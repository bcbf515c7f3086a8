package unnamed;

/** Stands in for Compose's CompositionLocalMap under the name some app files use (hz1 is one). */
public interface ScopeRef {
}
