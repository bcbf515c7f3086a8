package unnamed;

/** The JavaScript engine's error. */
public final class ye extends Exception {
    public ye(String message, Throwable cause) {
        super(message, cause);
    }
}
