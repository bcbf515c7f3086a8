package unnamed;

import android.graphics.Path;

/** Stands in for Compose's graphics Path: an Android path. */
public final class DrawPath {
    public final Path path = new Path();
}
