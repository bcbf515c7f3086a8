package unnamed;

/** Stands in for another merged class of Compose's text save lambdas; a TokenMatcher. */
public final class SymbolMatcher extends TokenMatcher {
    public SymbolMatcher(int kind, byte marker) {
        super(kind);
    }
}
