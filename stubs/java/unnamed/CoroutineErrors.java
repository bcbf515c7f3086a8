package unnamed;

/** Stands in for kotlin's error(): throws IllegalStateException with the message. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
