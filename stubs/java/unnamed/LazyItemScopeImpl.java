package unnamed;

/** Stands in for Compose's LazyItemScopeImpl. */
public class LazyItemScopeImpl implements ItemScope {
}
