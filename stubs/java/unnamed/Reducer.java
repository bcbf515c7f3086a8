package unnamed;

/** Stands in for Compose's merged text restore lambdas (saveable -> value), kind selecting one; each gives back what its TokenMatcher saved. */
public class Reducer {
    public final int kind;

    public Reducer(int kind) {
        this.kind = kind;
    }

    public Object restore(Object saved) {
        return saved;
    }
}
