package unnamed;

/** Stands in for Compose's Saver: save (a value to its saveable form), restore the way back. */
public interface ResolverContext {
    Object save(ParseState state, Object value);

    Object restore(Object saved);
}
