/*
 * Plain JUnit tests for ByteArrayCoder, the Base64Tables alphabets and QueueStateAccessor. The
 * coder is fed one element per index through a DataReader stub. The alphabets are checked against
 * java.util.Base64 using an input built so each of the 64 sextets appears once. The accessor is
 * driven through compare-and-set and take calls on a FutureState whose fields are then read
 * directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;

public class CodersTest {
    @Test
    public void byteArrayCoderReadsUnsignedBytesElementByElement() {
        byte[] data = {(byte) 0xFF, 0, (byte) 0x80, 1};
        // The reader ignores the descriptor and returns a supplier of the byte at the given index.
        DataReader reader = (descriptor, index) -> () -> data[index];
        ByteArrayCoder coder = ByteArrayCoder.INSTANCE;
        Object builder = coder.toBuilder(coder.createEmpty());
        for (int index = 0; index < data.length; index++) {
            coder.appendElement(reader, index, builder);
        }
        // Bytes 0xFF and 0x80 must come back unchanged, so no sign extension may leak into the
        // stored values.
        assertArrayEquals(data, ((ByteArrayBuilder) builder).toArray().bytes);
        // Elements appended to a value's builder follow its bytes.
        Object more = coder.toBuilder(new ByteArrayValue(new byte[] {9}));
        coder.appendElement(reader, 0, more);
        assertArrayEquals(new byte[] {9, (byte) 0xFF}, ((ByteArrayBuilder) more).toArray().bytes);
    }

    @Test
    public void base64AlphabetsEncodeAndDecode() {
        // 48 bytes whose sextets count 0 to 63 encode to the alphabet itself.
        byte[] counting = new byte[48];
        for (int sextet = 0; sextet < 64; sextet++) {
            for (int bit = 0; bit < 6; bit++) {
                // Bits are set most significant first: for sextet 1 only bit 5 is set, at position
                // 11, which ORs 0x10 into byte 1. 64 sextets of 6 bits fill exactly 48 bytes.
                if ((sextet >> (5 - bit) & 1) != 0) {
                    int at = sextet * 6 + bit;
                    counting[at / 8] |= (byte) (0x80 >> (at % 8));
                }
            }
        }
        String standard = new String(Base64Tables.STANDARD_ALPHABET, StandardCharsets.US_ASCII);
        String urlSafe = new String(Base64Tables.URL_SAFE_ALPHABET, StandardCharsets.US_ASCII);
        // The encoder output is compared to each alphabet string, and decoding the alphabet must
        // give the input back.
        assertEquals(Base64.getEncoder().encodeToString(counting), standard);
        assertEquals(Base64.getUrlEncoder().encodeToString(counting), urlSafe);
        assertArrayEquals(counting, Base64.getDecoder().decode(standard));
        assertArrayEquals(counting, Base64.getUrlDecoder().decode(urlSafe));
    }

    @Test
    public void queueStateAccessorComparesAndSetsUnderTheFuturesLock() {
        FutureAtomics atomics = new QueueStateAccessor();
        FutureState future = new FutureState();
        assertTrue(atomics.compareAndSetValue(future, null, "done"));
        // Once a value is set, a compare against null fails, so the value stays "done".
        assertFalse(atomics.compareAndSetValue(future, null, "again"));
        assertEquals("done", future.value);

        WaiterNode waiter = new WaiterNode();
        atomics.setThread(waiter, Thread.currentThread());
        assertTrue(atomics.compareAndSetWaiters(future, null, waiter));
        assertFalse(atomics.compareAndSetWaiters(future, null, new WaiterNode()));
        WaiterNode second = new WaiterNode();
        // Links second ahead of waiter, so second.next holds the thread set above.
        atomics.setNext(second, waiter);
        assertTrue(atomics.compareAndSetWaiters(future, waiter, second));
        // Taking the waiters returns the head and leaves TOMBSTONE in place; a second take returns
        // TOMBSTONE itself.
        assertSame(second, atomics.takeWaiters(future));
        assertSame(WaiterNode.TOMBSTONE, future.waiters);
        assertSame(WaiterNode.TOMBSTONE, atomics.takeWaiters(future));
        assertSame(Thread.currentThread(), second.next.thread);

        ListenerNode listener = new ListenerNode();
        future.listeners = listener;
        // Listeners are taken the same way: the stored node first, then TOMBSTONE.
        assertSame(listener, atomics.takeListeners(future));
        assertSame(ListenerNode.TOMBSTONE, atomics.takeListeners(future));
    }
}
