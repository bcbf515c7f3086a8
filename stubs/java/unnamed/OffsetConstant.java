package unnamed;

/**
 * Stands in for the no-op drag-started and drag-stopped suspend lambdas of Compose's draggable, as R8
 * merged them (kind 0 started, 1 stopped); Offsets builds them and nothing runs them.
 */
public final class OffsetConstant {
    public final int arity;
    public final int kind;

    public OffsetConstant(int arity, Object completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
