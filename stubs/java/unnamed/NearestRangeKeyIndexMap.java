package unnamed;

import java.util.HashMap;
import kotlin.ranges.IntRange;

/** Stands in for Compose's NearestRangeKeyIndexMap: the index of each item key within the range. */
public class NearestRangeKeyIndexMap {
    public final HashMap<Object, Integer> indexes = new HashMap<>();

    public NearestRangeKeyIndexMap(IntRange range, ItemHolder content) {
        ItemMap entries = content.getEntries();
        for (int index = Math.max(range.getFirst(), 0); index <= Math.min(range.getLast(), entries.size - 1); index++) {
            int interval = entries.find(index);
            Callback key = entries.values.get(interval).key;
            indexes.put(key == null ? index : key.invoke(index - entries.ranges.get(interval).start), index);
        }
    }
}
