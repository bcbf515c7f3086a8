package unnamed;

/** Stands in for a library no-op object under the name some files use. */
public final class NoOp {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }
}
