package unnamed;

/** Stands in for the Saver Compose's Saver(save, restore) makes (flags selects its merged class). */
public class Rule implements ResolverContext {
    public final TokenMatcher save;
    public final int flags;
    public final Reducer restore;

    public Rule(TokenMatcher save, int flags, Reducer restore) {
        this.save = save;
        this.flags = flags;
        this.restore = restore;
    }

    @Override
    public Object save(ParseState state, Object value) {
        return save.save(state, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.restore(saved);
    }
}
