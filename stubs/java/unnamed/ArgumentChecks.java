package unnamed;

/** Stands in for the library's argument precondition (kotlin's require): a failed check throws. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
