package unnamed;

/**
 * Stands in for Compose's change-list Operation: an op of the change list with intCount int and objCount object
 * arguments (the third constructor argument is Kotlin's default-argument mask), run against the applier and
 * the slot writer.
 */
public abstract class Op {
    public final int intCount;
    public final int objCount;

    public Op(int intCount, int objCount, int defaults) {
        this.intCount = intCount;
        this.objCount = objCount;
    }

    public abstract void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context);
}
