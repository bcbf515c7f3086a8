package unnamed;

/** Stands in for Compose material3's Surface under its R8 name: a box with its shape's background around its content. */
public final class ju2 {
    private ju2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, border, content). */
    public static void a(fm1 modifier, bc2 shape, long color, long contentColor, float tonalElevation, Object border,
            BiFunction content, Composer composer, int changed, int defaults) {
        composer.startNode("box", modifier.b(new ModifierElement("background", color, shape)));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
