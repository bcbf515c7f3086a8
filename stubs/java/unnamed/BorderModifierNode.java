package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stands in for Compose's BorderModifierNode of a rounded shape: set as a view's foreground, it draws the border
 * over the content through BorderDrawer (drawRoundRectBorder's draw lambda), for the view's size. Pixels.
 */
public final class BorderModifierNode extends Drawable {
    public final float strokeWidth;
    public final long color;
    public final float radius;

    public BorderModifierNode(float strokeWidth, long color, float radius) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.radius = radius;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();
        float halfStroke = strokeWidth / 2.0F;
        float corner = Math.min(radius, Math.min(width, height) / 2.0F);
        BorderDrawer drawer = new BorderDrawer(strokeWidth * 2.0F > Math.min(width, height), new FillBrush(color), pack(corner, corner), halfStroke,
                strokeWidth, pack(halfStroke, halfStroke), pack(width - strokeWidth, height - strokeWidth), new Stroke(strokeWidth));
        drawer.invoke(new ContentDrawScope(new AndroidCanvas(canvas), pack(width, height), null));
    }

    /**
     * The alpha and colour filter are ignored; the border keeps its colour's own alpha.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
