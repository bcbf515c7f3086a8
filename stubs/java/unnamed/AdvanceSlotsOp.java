package unnamed;

/** Stands in for Compose's change-list op AdvanceSlotsBy: the writer advances by distance. */
public final class AdvanceSlotsOp extends Op {
    public static final AdvanceSlotsOp INSTANCE = new AdvanceSlotsOp();

    private AdvanceSlotsOp() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        writer.advanceBy(args.getInt(0));
    }
}
