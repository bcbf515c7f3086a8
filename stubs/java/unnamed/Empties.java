package unnamed;

/** Stands in for a library empty-value object under the name some files use. */
public final class Empties {
    public static final Empties INSTANCE = new Empties();

    private Empties() {
    }
}
