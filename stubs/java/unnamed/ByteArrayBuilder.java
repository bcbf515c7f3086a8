package unnamed;

import java.util.Arrays;

/** Stands in for kotlinx.serialization's UByteArrayBuilder: the unsigned bytes appended so far. */
public final class ByteArrayBuilder extends ArrayBuilderBase {
    /**
     * bytes starts null; kotlinx's builder takes its starting array.
     */
    public byte[] bytes;
    public int length;

    @Override
    public int size() {
        return length;
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (bytes.length < capacity) {
            bytes = Arrays.copyOf(bytes, Math.max(capacity, bytes.length * 2));
        }
    }

    @Override
    public ByteArrayValue toArray() {
        return new ByteArrayValue(Arrays.copyOf(bytes, length));
    }
}
