package unnamed;

/** Stands in for Compose's LayoutWeightElement: weight(weight, fill) in a row or column. */
public final class LayoutWeightElement extends ModifierElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
