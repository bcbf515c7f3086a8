package unnamed;

/**
 * Stands in for Compose's ComposeUiNode.Companion: the node constructor and setters.
 */
public class NodeSetters {
    public static final FactoryLambda factory = new FactoryLambda(1);
    public static final m9 setModifier = new m9(m9.MODIFIER);
    public static final m9 setLocals = new m9(m9.LOCALS);
    public static final m9 setMeasurePolicy = new m9(m9.POLICY);
    public static final m9 setKeyHash = new m9(m9.KEY_HASH);
    public static final x2 onAttach = new x2();


    protected NodeSetters() {
    }
}
