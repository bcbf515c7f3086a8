package unnamed;

import java.util.HashMap;

/** Stands in for Compose's PersistentCompositionLocalMap under its R8 name: the composition's local values. */
public final class hz1 implements LocalMap {
    final HashMap<Object, Object> values = new HashMap<>();

    public hz1 with(Object local, Object value) {
        values.put(local, value);
        return this;
    }
}
