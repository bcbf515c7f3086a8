package unnamed;

/** Stands in for Media3's ParsableByteArray: big-endian reads from a byte array at a position. */
public final class ByteReader {

    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /**
     * Neither seek nor skip checks range, where ParsableByteArray throws outside zero to its
     * limit.
     */
    public void seek(int position) {
        this.position = position;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int readInt() {
        return (int) readUnsignedInt();
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
