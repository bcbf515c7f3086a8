package unnamed;

/**
 * Stands in for Compose's graphics Canvas; transform is its concat.
 */
public interface CanvasOps {
    /**
     * Unlike Compose's drawImageRect, no source size is taken, only srcOffset.
     */
    void drawImage(CanvasImage image, long srcOffset, long dstOffset, long dstSize, DrawPaint paint);

    void translate(float dx, float dy);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void drawPath(DrawPath path, DrawPaint paint);

    /** clipOp 0 is Difference (clips the rectangle out), 1 Intersect. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void enableZ();

    void drawCircle(float radius, long center, DrawPaint paint);

    void saveLayer(RectBounds bounds, DrawPaint paint);

    void disableZ();

    void save();

    void clipToRect(RectBounds rect);

    void transform(float[] matrix);

    void restore();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void clipPath(DrawPath path);

}
