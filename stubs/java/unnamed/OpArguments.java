package unnamed;

/** Stands in for Compose's OperationArgContainer: the arguments of the op being run. */
public final class OpArguments {
    final OpStack ops;
    int intStart;
    int objectStart;

    OpArguments(OpStack ops) {
        this.ops = ops;
    }

    public Object get(int index) {
        return ops.objectArgs[objectStart + index];
    }

    public int getInt(int index) {
        return ops.intArgs[intStart + index];
    }
}
