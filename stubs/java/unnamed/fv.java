package unnamed;

/** Stands in for Compose's ComposeUiNode.Companion under its R8 name: the node constructor and setters. */
public final class fv {
    public static final iw b = LayoutNode::new;
    public static final m9 c = new m9(m9.MODIFIER);
    public static final m9 d = new m9(m9.LOCALS);
    public static final m9 e = new m9(m9.POLICY);
    public static final m9 f = new m9(m9.KEY_HASH);
    public static final x2 g = new x2();

    private fv() {
    }
}
