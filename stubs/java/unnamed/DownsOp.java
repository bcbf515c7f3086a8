package unnamed;

/** Stands in for Compose's change-list op Downs: the applier goes down into each node in order. */
public final class DownsOp extends Op {
    public static final DownsOp INSTANCE = new DownsOp();

    private DownsOp() {
        super(0, 1, 0);
    }

    @Override
    public void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        for (Object node : (Object[]) args.get(0)) {
            applier.down(node);
        }
    }
}
