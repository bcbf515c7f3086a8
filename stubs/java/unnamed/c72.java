package unnamed;

/** Stands in for Compose's throwNoSuchElementException under its R8 name. */
public final class c72 {
    private c72() {
    }

    public static void throwNoSuchElementException(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
