package unnamed;

/** Stands in for Compose's ImageVector.Builder under the name some app files use: an au0. */
public final class IconBuilder extends au0 {
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }
}
