package unnamed;

import java.util.HashMap;

/** Stands in for Compose's NearestRangeKeyIndexMap under its R8 name: the index of each item key within the range. */
public class NearestRangeKeyIndexMap {
    public final HashMap<Object, Integer> indexes = new HashMap<>();

    public NearestRangeKeyIndexMap(vx0 range, ItemHolder content) {
        ItemMap entries = content.getEntries();
        for (int index = Math.max(range.first, 0); index <= Math.min(range.last, entries.size - 1); index++) {
            int interval = entries.find(index);
            Callback key = entries.values.get(interval).key;
            indexes.put(key == null ? index : key.invoke(index - entries.ranges.get(interval).start), index);
        }
    }
}
