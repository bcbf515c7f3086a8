package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands in for Guava's ImmutableMap: a read-only copy of a map, in its order. */
public final class ValueMap extends AbstractMap<Object, Object> {

    public final Map<Object, Object> entries;

    public ValueMap(Map<?, ?> map) {
        // Accepts nulls, unlike Guava's ImmutableMap, which throws NullPointerException.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(map));
    }

    public static ValueMap copyOf(Map<?, ?> map) {
        return new ValueMap(map);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
