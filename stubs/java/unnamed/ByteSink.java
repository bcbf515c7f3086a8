package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Stands in for okio's Sink: takes bytes from a buffer. */
public interface ByteSink extends Closeable, Flushable {
    /** Moves byteCount bytes from the head of source into this sink. */
    void write(SegmentBuffer source, long byteCount) throws IOException;

    IoTimeout timeout();
}
