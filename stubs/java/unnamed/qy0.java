package unnamed;

/** Stands in for Compose's BackgroundKt under its R8 name. */
public final class qy0 {
    private qy0() {
    }

    /** background(color, shape). */
    public static fm1 m(fm1 modifier, long color, Object shape) {
        return modifier.b(new ModifierElement("background", color, shape));
    }

    /** background(brush). */
    public static fm1 l(fm1 modifier, po2 brush) {
        return modifier.b(new ModifierElement("brush", brush));
    }
}
