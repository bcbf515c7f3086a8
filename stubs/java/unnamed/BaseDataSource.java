package unnamed;

/** Stands in for Compose's LazyLayoutIntervalContent: the intervals of a lazy list's items; and a Compose icon. */
public abstract class BaseDataSource {
    private static final ImageVector DEVICE = new IconBuilder("Filled.Tv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    /** Compose's Icons.Filled.Tv, under this name in some app files. */
    public static ImageVector deviceIcon() {
        return DEVICE;
    }

    public abstract ItemMap getEntries();

    public final int itemCount() {
        return getEntries().size;
    }

    /** Compose's ScopeMap.remove(map, key, scope), under the name CallbackAction calls. */
    public static void remove(Registry registry, Object key, Group scope) {
        registry.remove(key, scope);
    }

    /** Compose's ScopeMap.removeScope(map, value), under the name CallbackAction calls. */
    public static void removeScope(Registry registry, Object value) {
        registry.removeValue(value);
    }
}
