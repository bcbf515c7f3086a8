package unnamed;

/** Stands in for Compose's background modifier under the name some app files use. */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier background(Modifier modifier, long color, RoundedCornerShape shape) {
        return (Modifier) modifier.then(new ModifierElement("background", color, shape));
    }
}
