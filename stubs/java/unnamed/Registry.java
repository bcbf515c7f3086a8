package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** Stands in for Compose's ScopeMap under the name CallbackAction uses: each key's set of values (scopes). */
public final class Registry {
    public final HashMap<Object, LinkedHashSet<Object>> values = new HashMap<>();

    /** containsKey. */
    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    /** Removes key and its values. */
    public void remove(Object key) {
        values.remove(key);
    }

    /** remove(key, value): drops value from key's set, and the key with its last value. */
    void remove(Object key, Object value) {
        LinkedHashSet<Object> set = values.get(key);
        if (set != null && set.remove(value) && set.isEmpty()) {
            values.remove(key);
        }
    }

    /** removeScope(value): drops value from every key's set. */
    void removeValue(Object value) {
        for (Iterator<LinkedHashSet<Object>> sets = values.values().iterator(); sets.hasNext();) {
            LinkedHashSet<Object> set = sets.next();
            if (set.remove(value) && set.isEmpty()) {
                sets.remove();
            }
        }
    }
}
