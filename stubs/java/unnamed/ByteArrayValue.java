package unnamed;

/** Stands in for kotlin.UByteArray: unsigned bytes kept in a byte array. */
public final class ByteArrayValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
