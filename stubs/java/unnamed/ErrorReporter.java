package unnamed;

/** Stands in for the library's outlined throw of an IllegalArgumentException with a message. */
public final class ErrorReporter {

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
