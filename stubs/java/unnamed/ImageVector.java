package unnamed;

import java.util.List;

/** Stands in for Compose's ImageVector: a named icon and its paths (shown as a placeholder shape). */
public final class ImageVector implements IconImage {
    public final String name;
    public final float width;
    public final float height;
    public final List<Object[]> paths;

    public ImageVector(String name, float width, float height, List<Object[]> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
