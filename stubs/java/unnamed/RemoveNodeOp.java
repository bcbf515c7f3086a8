package unnamed;

/** Stands in for Compose's change-list op RemoveNode: index, count. */
public final class RemoveNodeOp extends Op {
    public static final RemoveNodeOp INSTANCE = new RemoveNodeOp();

    private RemoveNodeOp() {
        super(2, 0, 0);
    }

    @Override
    public void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        applier.remove(args.getInt(0), args.getInt(1));
    }
}
