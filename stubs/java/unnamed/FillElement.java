package unnamed;

/** Stands in for Compose's FillElement (fillMaxSize / fillMaxWidth). */
public final class FillElement extends ModifierElement {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
