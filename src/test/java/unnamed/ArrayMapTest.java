/*
 * Plain JUnit tests that ArrayMap behaves as a java.util.Map: lookups with colliding hash codes
 * and a null key, equality and hash codes matching a HashMap, a key set that writes through to the
 * map and refuses adds, and iterators that fail fast when the map changes under them. mapOf builds
 * each map from alternating keys and values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ArrayMapTest {
    /**
     * Arguments alternate key then value; an odd count throws ArrayIndexOutOfBoundsException at
     * the missing value.
     */
    private static ArrayMap mapOf(Object... keysAndValues) {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void keepsTheMapContract() {
        // "Aa" and "BB" share a hash code; null is a key too.
        ArrayMap map = mapOf("Aa", 1, "BB", 2, null, 3, "c", 4);
        assertEquals(4, map.size());
        assertEquals(2, map.get("BB"));
        assertEquals(3, map.get(null));
        // put returns the replaced value, 2.
        assertEquals(2, map.put("BB", 20));
        assertTrue(map.containsKey("Aa") && map.containsValue(20) && !map.containsValue(2));
        assertEquals(1, map.remove("Aa"));
        assertFalse(map.containsKey("Aa"));
        assertEquals(20, map.get("BB"));

        Map<Object, Object> other = new HashMap<>();
        other.put("c", 40);
        other.put("d", 5);
        map.putAll(other);
        Map<Object, Object> expected = new HashMap<>();
        expected.put("BB", 20);
        expected.put(null, 3);
        expected.put("c", 40);
        expected.put("d", 5);
        // Equality is checked both ways, and the hash codes must match HashMap's, which by the Map
        // contract is the sum of its entries' hash codes.
        assertEquals(expected, map);
        assertEquals(map, expected);
        assertEquals(expected.hashCode(), map.hashCode());
        assertTrue(map.values().containsAll(expected.values()) && map.values().size() == 4);
    }

    @Test
    public void keySetWritesThroughAndRefusesAdds() {
        ArrayMap map = mapOf("a", 1, "b", 2, "c", 3, "d", 4);
        Set keys = map.keySet();
        Set<Object> all = new HashSet<>(Arrays.asList("a", "b", "c", "d"));
        assertEquals(all, keys);
        assertEquals(all.hashCode(), keys.hashCode());
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("a"));
        // retainAll returns true because it removed "d".
        assertTrue(keys.retainAll(Arrays.asList("b", "c")));
        assertEquals(mapOf("b", 2, "c", 3), map);
        // removeAll returns true when any listed key was present; "b" was present even though "x"
        // was not.
        assertTrue(keys.removeAll(Arrays.asList("b", "x")));
        assertEquals(1, map.size());
        assertEquals(Arrays.asList("c"), Arrays.asList(keys.toArray(new String[0])));
        try {
            // The key view supports removal but not adding, since an add would have no value to
            // store.
            keys.add("e");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // Clearing the key view empties the map.
        keys.clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void aChangeDuringIterationThrows() {
        ArrayMap map = mapOf("a", 1, "b", 2, "c", 3);
        Iterator keys = map.keySet().iterator();
        keys.next();
        // Removal through the iterator itself is allowed and does not upset the iterator's next
        // step.
        keys.remove();
        assertEquals(mapOf("b", 2, "c", 3), map);
        keys.next();
        // A removal made directly on the map makes the open key iterator throw on its next call.
        map.remove("c");
        try {
            keys.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
        Iterator entries = map.entrySet().iterator();
        // Even an add made before the first next call makes the entry iterator throw.
        map.put("z", 26);
        try {
            entries.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }
}
