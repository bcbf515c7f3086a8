package unnamed;

/** Stands in for kotlin's require failure under the name some files use: it throws. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
