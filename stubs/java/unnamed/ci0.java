package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose foundation's FlingCancellationException under its R8 name (kind merged by R8). */
public final class ci0 extends CancellationException {
    public ci0(String message, int kind) {
        super(message);
    }
}
