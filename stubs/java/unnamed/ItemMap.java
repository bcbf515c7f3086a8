package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's MutableIntervalList: put(size, value) appends an interval after the ones before it. */
public final class ItemMap {
    public final ArrayList<Interval> ranges = new ArrayList<>();
    public final ArrayList<ItemEntry> values = new ArrayList<>();
    public int size;

    public void put(int count, ItemEntry value) {
        if (count < 0) {
            ArgumentChecks.fail("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        ranges.add(new Interval(size, size + count));
        values.add(value);
        size += count;
    }

    /** The interval that holds index (binary search over the start indexes). */
    public int find(int index) {
        int low = 0;
        int high = ranges.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (ranges.get(middle).start <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }
}
