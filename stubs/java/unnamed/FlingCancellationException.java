package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose foundation's FlingCancellationException under its R8 name (kind merged by R8). */
public final class FlingCancellationException extends CancellationException {
    public FlingCancellationException(String message, int kind) {
        super(message);
    }
}
