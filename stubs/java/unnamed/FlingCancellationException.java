package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for Compose foundation's FlingCancellationException (kind merged by R8). */
public final class FlingCancellationException extends CancellationException {
    public FlingCancellationException(String message, int kind) {
        super(message);
    }
}
