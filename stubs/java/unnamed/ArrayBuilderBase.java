package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveArrayBuilder: a growable primitive array that
 * elements are appended to one by one, then built into an array of its size.
 */
public abstract class ArrayBuilderBase {
    public abstract int size();

    public abstract void ensureCapacity(int capacity);

    public abstract Object toArray();

    /** Makes room for one more element. */
    public static void ensureDefaultCapacity(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
