package unnamed;

/**
 * Stands in for Compose's merged text save lambdas (SaverScope.(value) -> saveable), kind selecting one. Which
 * text type each kind saves is not identified here, so each saves the value as it is when the scope can save
 * it (as Compose's autoSaver does) and fails otherwise.
 */
public class TokenMatcher {
    public final int kind;

    public TokenMatcher(int kind) {
        this.kind = kind;
    }

    public Object save(ParseState state, Object value) {
        if (!state.canBeSaved(value)) {
            throw new IllegalArgumentException(value + " cannot be saved");
        }
        return value;
    }
}
