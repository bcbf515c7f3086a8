package unnamed;

/** Stands in for Collections.synchronizedMap under the name some files use: the map, each call under its lock. */
public final class SynchronizedMap extends java.util.AbstractMap<Object, Object> {
    private final java.util.Map<Object, Object> map;

    public SynchronizedMap(java.util.Map<Object, Object> map) {
        this.map = java.util.Collections.synchronizedMap(map);
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }
}
