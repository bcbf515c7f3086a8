package unnamed;

/** Stands in for Compose's LazyLayoutIntervalContent: the intervals of a lazy list's items. */
public abstract class BaseDataSource {
    public abstract ItemMap getEntries();

    public final int itemCount() {
        return getEntries().size;
    }

    /** Compose's ScopeMap.remove(map, key, scope), under the name CallbackAction calls. */
    public static void register(Registry registry, Object key, Group scope) {
        registry.remove(key, scope);
    }

    /** Compose's ScopeMap.removeScope(map, value), under the name CallbackAction calls. */
    public static void unregister(Registry registry, Object value) {
        registry.removeValue(value);
    }
}
