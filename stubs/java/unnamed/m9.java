package unnamed;

/**
 * Stands in for one of Compose's ComposeUiNode setters under its R8 name: (node, value) sets the node's
 * measure policy, locals, compound key hash or modifier.
 */
public final class m9 implements BiFunction {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public final int property;

    public m9(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (property) {
            case POLICY:
                layoutNode.measurePolicy = value;
                layoutNode.kind = value instanceof RowMeasurePolicy ? "row" : value instanceof ColumnMeasurePolicy ? "column" : "box";
                break;
            case LOCALS:
                layoutNode.locals = (PersistentCompositionLocalMap) value;
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
            default:
                layoutNode.modifier = (Modifier) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
