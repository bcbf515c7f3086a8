package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ImageVector.Builder under its R8 name. */
public class au0 {
    public final String name;
    public final float width;
    public final float height;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    public au0(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** addPath(pathData, fill). */
    public static void a(au0 builder, List<Object[]> pathData, po2 fill) {
        builder.paths.add(new Object[] {pathData, fill});
    }

    /** addPath under its own name. */
    public static void addPath(au0 builder, List<Object[]> pathData, po2 fill) {
        a(builder, pathData, fill);
    }

    /** build() under its own name. */
    public bu0 build() {
        return b();
    }

    /** build(). */
    public bu0 b() {
        return new bu0(name, width, height, paths);
    }
}
