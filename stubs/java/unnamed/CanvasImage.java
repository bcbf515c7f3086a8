package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's ImageBitmap: an Android bitmap. */
public final class CanvasImage {
    public final Bitmap bitmap;

    public CanvasImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
