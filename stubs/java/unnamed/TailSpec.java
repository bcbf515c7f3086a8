package unnamed;

/** Stands in for a singleton Compose text restore lambda; a Reducer. */
public final class TailSpec extends Reducer {
    public static final TailSpec INSTANCE = new TailSpec();

    private TailSpec() {
        super(-1);
    }
}
