package unnamed;

/** Stands in for Compose's BackgroundKt. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        // Only records the arguments, where Compose's background draws them.
        return modifier.then(new ModifierElement("background", color, shape));
    }

    /** background(brush). */
    public static Modifier background(Modifier modifier, SolidFill brush) {
        return modifier.then(new ModifierElement("brush", brush));
    }
}
