package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for OkHttp's Http2Connection as a stream's sink writes to it: DATA frames (a 9-byte
 * header of length, type 0, flags with END_STREAM as 1, and stream id, then the payload), each at
 * most 16384 bytes, to the connection's output.
 */
public final class FramedConnection {
    public static final int MAX_FRAME_SIZE = 16384;

    private final DataOutputStream out;

    public FramedConnection(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public synchronized void writeData(int streamId, boolean outFinished, SegmentBuffer source, long byteCount) throws IOException {
        do {
            int length = (int) Math.min(byteCount, MAX_FRAME_SIZE);
            byteCount -= length;
            out.writeByte(length >>> 16);
            out.writeShort(length);
            out.writeByte(0);
            out.writeByte(outFinished && byteCount == 0L ? 1 : 0);
            out.writeInt(streamId & 0x7fffffff);
            if (length > 0) {
                out.write(source.read(length));
            }
        } while (byteCount > 0L);
    }

    public synchronized void flush() throws IOException {
        out.flush();
    }
}
