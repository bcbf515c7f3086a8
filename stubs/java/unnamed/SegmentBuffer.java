package unnamed;

import java.util.Arrays;

/** Stands in for okio's Buffer: a queue of bytes, written at the tail and read from the head. */
public final class SegmentBuffer {
    public long size;
    private byte[] data = new byte[0];
    private int head;

    public void write(byte[] bytes) {
        int end = head + (int) size;
        if (end + bytes.length > data.length) {
            byte[] grown = new byte[Math.max((int) size + bytes.length, data.length * 2)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            end = (int) size;
        }
        System.arraycopy(bytes, 0, data, end, bytes.length);
        size += bytes.length;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(SegmentBuffer source, long byteCount) {
        write(source.read(byteCount));
    }

    /** Removes and returns byteCount bytes from the head. */
    public byte[] read(long byteCount) {
        if (byteCount > size) {
            throw new IllegalArgumentException("size=" + size + " byteCount=" + byteCount);
        }
        byte[] bytes = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return bytes;
    }
}
