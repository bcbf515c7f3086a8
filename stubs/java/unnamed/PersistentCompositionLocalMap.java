package unnamed;

import java.util.HashMap;

/** Stands in for Compose's PersistentCompositionLocalMap: the composition's local values. */
public final class PersistentCompositionLocalMap {
    final HashMap<Object, Object> values = new HashMap<>();

    public PersistentCompositionLocalMap with(Object local, Object value) {
        values.put(local, value);
        return this;
    }
}
