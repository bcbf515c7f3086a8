package unnamed;

/** Stands in for Compose's NonNullValueClassSaver: a Rule for value classes. */
public final class RulePair extends Rule {
    public RulePair(TokenMatcher save, Reducer restore) {
        super(save, 0, restore);
    }
}
