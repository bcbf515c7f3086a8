package unnamed;

/** Stands in for Compose's background modifier under the name some app files use. */
public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain background(fm1 modifier, long color, bc2 shape) {
        return (ModifierChain) modifier.b(new ModifierElement("background", color, shape));
    }
}
