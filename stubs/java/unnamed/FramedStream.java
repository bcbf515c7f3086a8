package unnamed;

import java.io.IOException;

/**
 * Stands in for OkHttp's Http2Stream on its sending side: the stream's id, its sink, its connection,
 * and its send window (the peer allows {@code writeLimit} bytes; {@code bytesWritten} are sent). The
 * window fields, the failure and the sink's closed flag are guarded by this stream's monitor. A write
 * that times out fails the stream with CANCEL.
 */
public final class FramedStream {
    public final int streamId;
    public final FramedConnection connection;
    public final StreamSink sink;
    public long bytesWritten;
    public long writeLimit;
    private String errorCode;
    public final IoTimeout writeTimeout = new IoTimeout() {
        @Override
        public void timedOut() {
            synchronized (FramedStream.this) {
                if (errorCode == null) {
                    errorCode = "CANCEL";
                }
                FramedStream.this.notifyAll();
            }
        }
    };

    public FramedStream(int streamId, FramedConnection connection, long writeLimit) {
        this.streamId = streamId;
        this.connection = connection;
        this.writeLimit = writeLimit;
        this.sink = new StreamSink(this, false);
    }

    /** The error code the stream failed with, or null. */
    public synchronized String failure() {
        return errorCode;
    }

    public void checkWritable() throws IOException {
        if (sink.closed) {
            throw new IOException("stream closed");
        }
        if (sink.finished) {
            throw new IOException("stream finished");
        }
        if (errorCode != null) {
            throw new IOException("stream was reset: " + errorCode);
        }
    }

    /** A stream that only sends has no receiving side left to cancel once its sink closes. */
    public void cancelIfNecessary() {
    }
}
