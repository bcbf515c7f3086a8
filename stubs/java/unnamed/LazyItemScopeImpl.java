package unnamed;

/** Stands in for Compose's LazyItemScopeImpl under its R8 name. */
public class LazyItemScopeImpl implements ItemScope {
}
