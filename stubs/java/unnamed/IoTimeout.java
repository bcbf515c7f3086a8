package unnamed;

import java.io.InterruptedIOException;

/** Stands in for okio's AsyncTimeout as a stream's I/O uses it: an exit after the timeout fired throws. */
public class IoTimeout extends PooledEntry {
    public final void exitAndCheck() throws InterruptedIOException {
        if (exit()) {
            throw new InterruptedIOException("timeout");
        }
    }
}
