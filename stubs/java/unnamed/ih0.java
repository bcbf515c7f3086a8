package unnamed;

/** Stands in for Compose's FillElement under its R8 name (fillMaxSize / fillMaxWidth). */
public final class ih0 extends ModifierElement {
    public ih0(String name, float fraction) {
        super(name, fraction);
    }
}
