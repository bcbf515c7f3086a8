package unnamed;

/** Stands in for Compose's change-list op MoveNode: from, to, count. */
public final class MoveNodeOp extends Op {
    public static final MoveNodeOp INSTANCE = new MoveNodeOp();

    private MoveNodeOp() {
        super(3, 0, 0);
    }

    @Override
    public void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }
}
