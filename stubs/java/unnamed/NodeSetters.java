package unnamed;

/** Stands in for Compose's ComposeUiNode.Companion under the name some app files use: fv, whose members it has. */
public final class NodeSetters extends fv {
    private NodeSetters() {
    }
}
