package unnamed;

/** Stands in for Compose's change-list op Ups: the applier goes up count times. */
public final class UpsOp extends Op {
    public static final UpsOp INSTANCE = new UpsOp();

    private UpsOp() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        for (int i = args.getInt(0); i > 0; i--) {
            applier.up();
        }
    }
}
