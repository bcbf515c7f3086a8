package unnamed;

/** Stands in for Compose's ComposeUiNode under the name some app files use: companion is its Companion. */
public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
