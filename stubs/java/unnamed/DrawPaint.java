package unnamed;

import android.graphics.Paint;

/** Stands in for Compose's graphics Paint: an Android paint. */
public final class DrawPaint {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
