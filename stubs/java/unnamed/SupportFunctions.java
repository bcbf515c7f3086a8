package unnamed;

import android.graphics.Paint;

/** Stands in for Compose helpers under the name their callers use: DrawScope.drawRoundRect$default and an outlined append. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    /** sb + value + end. */
    public static String appendFloatAndChar(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * drawRoundRect(brush, topLeft, size, cornerRadius, style); mask bit 2 defaults topLeft to zero, bit 4 size to
     * the scope's size less topLeft, bit 32 the style to fill. Offsets, sizes and radii pack two float bits, x high.
     */
    public static void drawRoundRect(ContentDrawScope scope, FillBrush brush, long topLeft, long size, long radius, Stroke style, int mask) {
        DrawContext context = scope.canvasDrawScope.drawContext;
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width;
        float height;
        if ((mask & 4) != 0) {
            width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - left;
            height = Float.intBitsToFloat((int) context.getSize()) - top;
        } else {
            width = Float.intBitsToFloat((int) (size >> 32));
            height = Float.intBitsToFloat((int) size);
        }
        DrawPaint paint = new DrawPaint();
        paint.paint.setColor((int) brush.color);
        if ((mask & 32) == 0 && style != null) {
            paint.paint.setStyle(Paint.Style.STROKE);
            paint.paint.setStrokeWidth(style.width);
        }
        context.getCanvas().drawRoundRect(left, top, left + width, top + height, Float.intBitsToFloat((int) (radius >> 32)), Float.intBitsToFloat((int) radius), paint);
    }
}
