/*
 * Copies a group from another group table into the writer: argument 0 is the anchor and argument 1
 * the table. The anchor is resolved to an index in that table, and the move runs between
 * beginInsert and endInsert.
 */
package unnamed;

public final class ChildInsertOp extends Op {
    public static final ChildInsertOp INSTANCE = new ChildInsertOp(0, 2, 1);

    public ChildInsertOp(int intCount, int objCount, int defaults) {
        super(intCount, objCount, defaults);
    }

    @Override
    public final void execute(OpArguments args, NodeApplier applier, TableWriter writer, RememberTracker tracker, OperationContext context) {
        GroupTable table = (GroupTable) args.get(1);
        GroupAnchor anchor = (GroupAnchor) args.get(0);
        writer.beginInsert();
        writer.moveFrom(table, table.indexOf(anchor));
        writer.endInsert();
    }
}
