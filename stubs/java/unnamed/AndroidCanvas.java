package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

/** Stands in for Compose's AndroidCanvas: the Canvas calls on an Android canvas. */
public class AndroidCanvas implements CanvasOps {
    public final Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    private static int x(long packed) {
        return (int) Float.intBitsToFloat((int) (packed >> 32));
    }

    private static int y(long packed) {
        return (int) Float.intBitsToFloat((int) packed);
    }

    @Override
    public void drawImage(CanvasImage image, long srcOffset, long dstOffset, long dstSize, DrawPaint paint) {
        // The source rectangle always runs to the bitmap's right and bottom edges, whereas
        // Compose's drawImageRect takes an explicit source size.
        Rect source = new Rect(x(srcOffset), y(srcOffset), image.bitmap.getWidth(), image.bitmap.getHeight());
        canvas.drawBitmap(image.bitmap, source, new Rect(x(dstOffset), y(dstOffset), x(dstOffset) + x(dstSize), y(dstOffset) + y(dstSize)), paint.paint);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, DrawPaint paint) {
        canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    @Override
    public void drawPath(DrawPath path, DrawPaint paint) {
        canvas.drawPath(path.path, paint.paint);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void enableZ() {
        canvas.enableZ();
    }

    @Override
    public void drawCircle(float radius, long center, DrawPaint paint) {
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint.paint);
    }

    @Override
    public void saveLayer(RectBounds bounds, DrawPaint paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.paint);
    }

    @Override
    public void disableZ() {
        canvas.disableZ();
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void clipToRect(RectBounds rect) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    @Override
    public void transform(float[] matrix) {
        // Compose's 4x4 matrix (translation in row 3) as Android's 3x3.
        Matrix android = new Matrix();
        android.setValues(new float[] {matrix[0], matrix[4], matrix[12], matrix[1], matrix[5], matrix[13], matrix[3], matrix[7], matrix[15]});
        canvas.concat(android);
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
        // Compose's drawArc takes a useCenter flag, but this stub always passes false, so the arc
        // is never closed through the centre.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.paint);
    }

    @Override
    public void clipPath(DrawPath path) {
        canvas.clipPath(path.path);
    }
}
