/*
 * Provides a shared canvas that refuses every operation: each drawing, clipping, transform and
 * save or restore call throws UnsupportedOperationException. It fits where a CanvasOps is required
 * but nothing is expected to draw, so any call that reaches it fails at once.
 */
package unnamed;

public final class EmptyDrawScope implements CanvasOps {
    /**
     * Single shared instance; the class holds no state, so one object serves every caller.
     */
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();

    @Override
    public final void drawImage(CanvasImage image, long j, long j2, long j3, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(DrawPath path, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(RectBounds rect, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    /**
     * Forwards the four edges to clipRect with op 1, which throws UnsupportedOperationException,
     * so this ends like the other methods.
     */
    @Override
    public final void clipToRect(RectBounds rect) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
        throw null;
    }

    @Override
    public final void transform(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(DrawPath path) {
        throw new UnsupportedOperationException();
    }
}
