package unnamed;

/** Stands in for Compose's MutableVector under its R8 name: k holds the items, m how many. */
public class kp1 {
    public Object[] k = new Object[16];
    public int m;

    public void add(Object item) {
        if (m == k.length) {
            k = java.util.Arrays.copyOf(k, m * 2);
        }
        k[m++] = item;
    }

    /** add(item) under its R8 name. */
    public void b(Object item) {
        add(item);
    }

    /** removeAt(index). */
    public Object k(int index) {
        Object item = k[index];
        System.arraycopy(k, index + 1, k, index, m - index - 1);
        k[--m] = null;
        return item;
    }
}
