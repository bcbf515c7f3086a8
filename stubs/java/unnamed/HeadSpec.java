package unnamed;

/** Stands in for a singleton Compose text save lambda; a TokenMatcher. */
public final class HeadSpec extends TokenMatcher {
    public static final HeadSpec INSTANCE = new HeadSpec();

    private HeadSpec() {
        super(-1);
    }
}
