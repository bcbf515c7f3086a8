package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder under its R8 name: a records the path's commands (SVG letters) and numbers. */
public class op0 {
    public final ArrayList<Object[]> a = new ArrayList<>();

    public op0(int defaults) {
    }

    private void add(char command, float... values) {
        a.add(new Object[] {command, values});
    }

    // The same commands under their own names.

    public void close() {
        a();
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        b(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        c(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        e(dx);
    }

    public void lineTo(float x, float y) {
        f(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        g(dx, dy);
    }

    public void moveTo(float x, float y) {
        h(x, y);
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        j(dx2, dy2, dx3, dy3);
    }

    public void verticalLineTo(float y) {
        l(y);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    /** close(). */
    public void a() {
        add('Z');
    }

    /** curveTo. */
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineToRelative. */
    public void e(float dx) {
        add('h', dx);
    }

    /** lineTo. */
    public void f(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public void g(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo. */
    public void h(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveToRelative. */
    public void j(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    /** verticalLineTo. */
    public void l(float y) {
        add('V', y);
    }
}
