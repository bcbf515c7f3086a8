/*
 * Checks three media pieces against in-memory input: AesDataSource decrypting an AES/CBC stream,
 * RtpPacket equality and sequence wraparound, and ChunkTableCursor walking sample-to-chunk and
 * chunk-offset tables. BytesSource feeds fixed bytes to the decrypting source and records whether
 * it was closed. table() builds the byte layout the cursor reads.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDataTest {
    /** Serves a byte array as a data source. */
    static final class BytesSource implements DataSource {
        /**
         * The position stays -1 until open() and is then advanced by read(); closed lets a test
         * see that close reached this source.
         */
        final byte[] data;
        int position = -1;
        boolean closed;

        BytesSource(byte[] data) { this.data = data; }
        public void addTransferListener(TransferListener listener) {}
        /**
         * open() must come before read(), because it resets the position to 0; it reports the
         * whole array length.
         */
        public long open(DataSpec spec) { position = 0; return data.length; }
        public int read(byte[] buffer, int offset, int length) {
            if (position >= data.length) return -1;
            // The read is clamped to what is left: the 48-byte ciphertext read 7 bytes at a time
            // gives six reads of 7, one of 6, then -1.
            int n = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, n);
            position += n;
            return n;
        }
        /**
         * No URI and no headers are needed by the decrypting source in these tests.
         */
        public Uri getUri() { return null; }
        public Map getResponseHeaders() { return null; }
        public void close() { closed = true; }
    }

    @Test
    public void aesSourceDecryptsTheStream() throws Exception {
        // Both values are 16 bytes, which is the AES-128 key size and the CBC block size.
        byte[] key = "0123456789abcdef".getBytes();
        byte[] iv = "fedcba9876543210".getBytes();
        // These 41 bytes pad with PKCS5 to 48 bytes of ciphertext, so the last block holds
        // padding.
        byte[] plain = "forty-one bytes of plain text, then pad!!".getBytes();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        BytesSource upstream = new BytesSource(cipher.doFinal(plain));
        AesDataSource source = new AesDataSource(upstream, key, iv);
        // Even though upstream announced 48 bytes, open() on the decrypting source reports -1.
        assertEquals(-1L, source.open(new DataSpec(Uri.parse("http://127.0.0.1/song.ts"))));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 7-byte buffer never lines up with the 16-byte blocks, so reads have to split blocks.
        byte[] buffer = new byte[7];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            out.write(buffer, 0, n);
        }
        assertArrayEquals(plain, out.toByteArray());
        source.close();
        // A second close must not throw.
        source.close();
        assertTrue(upstream.closed);
    }

    @Test
    public void rtpPacketsEqualByHeaderAndSequenceWraps() {
        RtpPacketBuilder builder = new RtpPacketBuilder();
        builder.payloadType = 96;
        builder.sequenceNumber = 65535;
        builder.timestamp = 90_000L;
        builder.ssrc = 0xABC;
        builder.marker = true;
        RtpPacket first = new RtpPacket(builder);
        // The second packet differs only in its payload, so equality and hashCode must ignore the
        // payload.
        builder.payload = new byte[] {1, 2};
        RtpPacket second = new RtpPacket(builder);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Changing the sequence number alone makes the packets unequal.
        builder.sequenceNumber = 1;
        assertNotEquals(first, new RtpPacket(builder));
        // 65535 wraps to 0, the 16-bit sequence rollover.
        assertEquals(0, RtpPacket.getNextSequenceNumber(first.sequenceNumber));
        assertEquals(2, RtpPacket.getNextSequenceNumber(1));
        assertSame(second, new TimedValue(second, 5L).value);
    }

    /**
     * This writes a 16-byte header with the entry count at offset 12, then each entry as a
     * big-endian int from offset 16. For example, table(4, 100, 200, 300, 400) is 32 bytes.
     */
    static ByteReader table(int count, int... entries) {
        ByteBuffer buffer = ByteBuffer.allocate(16 + entries.length * 4).putInt(12, count);
        for (int i = 0; i < entries.length; i++) buffer.putInt(16 + i * 4, entries[i]);
        return new ByteReader(buffer.array());
    }

    @Test
    public void chunkCursorWalksChunksWithTheirSampleCounts() throws Exception {
        // stsc: chunks 1-2 hold 3 samples, chunks 3 on hold 2; stco: four chunk offsets.
        ChunkTableCursor cursor = new ChunkTableCursor(table(2, 1, 3, 1, 3, 2, 1), table(4, 100, 200, 300, 400), false);
        StringBuilder walk = new StringBuilder();
        while (cursor.advance()) walk.append(cursor.chunkOffset).append(':').append(cursor.samplesPerChunk).append(' ');
        assertEquals("100:3 200:3 300:2 400:2 ", walk.toString());
        // The constructor must reject an entry table whose only run starts at chunk 2 instead of
        // chunk 1.
        assertThrows(ParserException.class, () -> new ChunkTableCursor(table(1, 2, 3, 1), table(1, 100), false));
    }
}
