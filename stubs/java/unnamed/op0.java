package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder under its R8 name: a records the path's commands (SVG letters) and numbers. */
public final class op0 {
    public final ArrayList<Object[]> a = new ArrayList<>();

    public op0(int defaults) {
    }

    private void add(char command, float... values) {
        a.add(new Object[] {command, values});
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
