/*
 * Buffers outgoing bytes for one stream and passes them to the stream's connection in chunks no
 * larger than the stream's remaining write window, which is writeLimit minus bytesWritten. write()
 * appends to sendBuffer and sends while at least 16384 bytes are queued, flush() sends everything
 * and flushes the connection, and close() sends what is left with the finish flag before marking
 * the sink closed. The closed flag and the stream's counters are read and changed under the
 * stream's monitor, and notifyAll on that monitor wakes writers blocked in emitData.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class StreamSink implements ByteSink {
    /**
     * Guarded by the stream's monitor; once set, it ends the wait loop in emitData.
     */
    public boolean closed;
    public final FramedStream stream;
    public final boolean finished;
    public final SegmentBuffer sendBuffer;

    public StreamSink(FramedStream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        sendBuffer = new SegmentBuffer();
    }

    /**
     * Reserves bytes under the lock by advancing bytesWritten, then writes outside the lock.
     * Example: writeLimit 65535, bytesWritten 60000 and 10000 buffered gives toWrite 5535, and
     * finishStream stays false even when outFinished is true.
     */
    public final void emitData(boolean outFinished) {
        try {
            FramedStream stream = this.stream;
            long toWrite;
            boolean finishStream;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // Wait until there is room to write, or the sink is finished, closed or the stream failed
                    while (stream.bytesWritten >= stream.writeLimit && !finished && !closed && stream.failure() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exitAndCheck();
                }
                stream.checkWritable();
                toWrite = Math.min(stream.writeLimit - stream.bytesWritten, sendBuffer.size);
                stream.bytesWritten += toWrite;
                // The finish flag goes only on the chunk that empties the buffer, so earlier
                // partial chunks never end the stream.
                finishStream = outFinished && toWrite == sendBuffer.size;
            }
            this.stream.writeTimeout.enter();
            try {
                FramedStream current = this.stream;
                current.connection.writeData(current.streamId, finishStream, sendBuffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitAndCheck();
            }
        } catch (Throwable undeclared) {
            // Lets a checked IOException from the wait or the write escape although the method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return stream.writeTimeout;
    }

    @Override
    public final void close() throws IOException {
        FramedStream stream = this.stream;
        boolean noError;
        synchronized (stream) {
            if (closed) {
                return;
            }
            noError = stream.failure() == null;
        }
        FramedStream current = this.stream;
        // Buffered bytes go out through emitData(true), which sets the finish flag only on the
        // last chunk; with nothing buffered, an empty finishing write is sent only when the stream
        // has no failure.
        if (!current.sink.finished) {
            if (sendBuffer.size > 0L) {
                while (sendBuffer.size > 0L) {
                    emitData(true);
                }
            } else if (noError) {
                current.connection.writeData(current.streamId, true, null, 0L);
            }
        }
        // Setting closed under the lock and calling notifyAll releases any writer still waiting
        // for window space.
        synchronized (this.stream) {
            closed = true;
            this.stream.notifyAll();
        }
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }

    @Override
    public final void flush() throws IOException {
        FramedStream stream = this.stream;
        synchronized (stream) {
            stream.checkWritable();
        }
        // Loops because each emitData may send only part of the buffer when the window is small.
        while (sendBuffer.size > 0L) {
            emitData(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        SegmentBuffer buffer = this.sendBuffer;
        buffer.write(source, byteCount);
        // Emit data while at least 16384 bytes are buffered
        while (buffer.size >= 16384L) {
            emitData(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
