package unnamed;

/**
 * Stands in for Compose's ComposeUiNode.Companion under its R8 name: the node constructor and setters, also
 * under the names other files use (NodeSetters is the same).
 */
public class fv {
    public static final FactoryLambda b = new FactoryLambda(1);
    public static final m9 c = new m9(m9.MODIFIER);
    public static final m9 d = new m9(m9.LOCALS);
    public static final m9 e = new m9(m9.POLICY);
    public static final m9 f = new m9(m9.KEY_HASH);
    public static final x2 g = new x2();

    public static final FactoryLambda factory = b;
    public static final m9 setModifier = c;
    public static final m9 modifierSetter = c;
    public static final m9 setLocals = d;
    public static final m9 localsSetter = d;
    public static final m9 setMeasurePolicy = e;
    public static final m9 policySetter = e;
    public static final m9 setKeyHash = f;
    public static final m9 keyHashSetter = f;
    public static final x2 onAttach = g;
    public static final x2 attachAction = g;

    protected fv() {
    }
}
