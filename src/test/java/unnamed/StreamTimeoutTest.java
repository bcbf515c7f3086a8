/*
 * Covers a timed entry that reports when its timeout passes and an HTTP/2-style stream sink that
 * sends DATA frames only within a flow-control write limit. Frames written to a byte stream are
 * parsed back by frames() and compared by length and END_STREAM flag, and the reassembled payload
 * is checked against the data written. A last test shows a write blocked by a zero window timing
 * out and cancelling the stream.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class StreamTimeoutTest {
    @Test
    public void aTimeoutThatExpiresBeforeExitIsReportedAndExitBeforeItIsNot() throws Exception {
        CountDownLatch fired = new CountDownLatch(1);
        PooledEntry entry = new PooledEntry() {
            @Override
            public void timedOut() {
                fired.countDown();
            }
        };
        // 50 ms is short enough for timedOut to fire well within the 5-second wait below.
        entry.timeout = TimeUnit.MILLISECONDS.toNanos(50);
        entry.enter();
        try {
            // Entering an entry that is already entered fails at once.
            entry.enter();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(fired.await(5, TimeUnit.SECONDS));
        // exit reports true because the 50 ms timeout expired before it.
        assertTrue(entry.exit());

        entry.timeout = TimeUnit.SECONDS.toNanos(10);
        entry.enter();
        // With a 10-second timeout, an immediate exit finds it still running and reports false.
        assertFalse(entry.exit());
    }

    /** Each frame written: its length, with "!" when it carries END_STREAM. */
    private static List<String> frames(ByteArrayOutputStream wire, int streamId, ByteArrayOutputStream payload) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(wire.toByteArray()));
        List<String> frames = new ArrayList<>();
        while (in.available() > 0) {
            // Reads the standard 9-byte frame header: a 24-bit length from one byte shifted 16
            // plus one 16-bit short, type 0 for DATA, a flags byte, then the stream id.
            int length = in.readUnsignedByte() << 16 | in.readUnsignedShort();
            assertEquals(0, in.readUnsignedByte());
            // A flags value of 1 is END_STREAM; other flag values count as false.
            boolean end = in.readUnsignedByte() == 1;
            assertEquals(streamId, in.readInt());
            payload.write(in.readNBytes(length));
            frames.add(end ? length + "!" : "" + length);
        }
        return frames;
    }

    @Test
    public void streamSinkWritesWithinTheWindowFlushesAndEndsTheStreamOnce() throws Exception {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        // Stream 3 starts with a write limit of 20000 bytes.
        FramedStream stream = new FramedStream(3, new FramedConnection(wire), 20000);
        byte[] data = new byte[30100];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        SegmentBuffer source = new SegmentBuffer();
        source.write(data);
        // Of 30000 bytes only 20000 fit the limit, sent as a full 16384-byte frame plus 3616; the
        // other 10000 stay in the send buffer.
        stream.sink.write(source, 30000);
        assertEquals(10000L, stream.sink.sendBuffer.size);
        assertEquals(List.of("16384", "3616"), frames(wire, 3, new ByteArrayOutputStream()));

        // The 100 extra bytes join the buffer, making 10100, which the raised limit then allows in
        // one frame under 16384.
        stream.sink.write(source, 100);
        // The limit is raised while holding the stream's monitor.
        synchronized (stream) {
            stream.writeLimit += 10100;
        }
        stream.sink.flush();
        stream.sink.close();
        // The second close writes no further frame: a single empty "0!" frame ends the stream.
        stream.sink.close();
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        assertEquals(List.of("16384", "3616", "10100", "0!"), frames(wire, 3, payload));
        // The reassembled payload equals the first 30100 bytes written, so nothing was lost or
        // reordered across frames.
        assertArrayEquals(data, payload.toByteArray());
        // Flushing after close fails with an IOException.
        try {
            stream.sink.flush();
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void aWriteBlockedOnAFullWindowTimesOut() throws Exception {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        // A write limit of 0 means no bytes may be sent, so flush has to wait until the 50 ms
        // timeout ends it.
        FramedStream stream = new FramedStream(5, new FramedConnection(wire), 0);
        stream.writeTimeout.timeout = TimeUnit.MILLISECONDS.toNanos(50);
        SegmentBuffer source = new SegmentBuffer();
        source.write(new byte[10]);
        stream.sink.write(source, 10);
        try {
            stream.sink.flush();
            fail();
        } catch (InterruptedIOException expected) {
            assertEquals("timeout", expected.getMessage());
        }
        // The timeout cancels the stream and no frame reaches the wire.
        assertEquals("CANCEL", stream.failure());
        assertEquals(0, wire.size());
    }
}
