package unnamed;

/** Stands in for Compose material3's Surface: a box with its shape's background around its content. */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, border, content). */
    public static void Surface(Modifier modifier, RoundedCornerShape shape, long color, long contentColor, float tonalElevation, Object border,
            BiFunction content, Composer composer, int changed, int defaults) {
        composer.startNode("box", modifier.then(new ModifierElement("background", color, shape)));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
