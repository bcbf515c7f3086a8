package unnamed;

/** Stands in for Compose's throwIllegalStateException under its R8 name. */
public final class qw0 {
    private qw0() {
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
