package unnamed;

import java.io.ByteArrayOutputStream;

/** Stands in for kotlin.io's ExposingBufferByteArrayOutputStream: its buffer is read without a copy. */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] buffer() {
        return buf;
    }
}
