package unnamed;

/** Stands in for Compose's FillElement under its R8 name (fillMaxSize / fillMaxWidth). */
public final class FillElement extends ModifierElement {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
