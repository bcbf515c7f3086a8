package unnamed;

/** Stands in for Compose's ComposeUiNode constructor under the name some app files use (FactoryLambda is one). */
public interface NodeFactory extends Supplier {
}
