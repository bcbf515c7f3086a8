package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ImageVector.Builder. */
public class IconBuilder {
    public final String name;
    public final float width;
    public final float height;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    /**
     * Drops viewport, tint, blend mode and autoMirror, which Compose keeps.
     */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** addPath(pathData, fill). */
    public static void addPath(IconBuilder builder, List<Object[]> pathData, SolidFill fill) {
        builder.paths.add(new Object[] {pathData, fill});
    }

    /** build(). */
    public ImageVector build() {
        return new ImageVector(name, width, height, paths);
    }
}
