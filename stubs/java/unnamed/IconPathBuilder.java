package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder: nodes records the path's commands (SVG letters) and numbers. */
public class IconPathBuilder {
    /**
     * Each entry pairs a command letter with its numbers (an empty array for 'Z'), where Compose's
     * PathBuilder keeps PathNode objects.
     */
    public final ArrayList<Object[]> nodes = new ArrayList<>();

    public IconPathBuilder(int defaults) {
    }

    private void add(char command, float... values) {
        nodes.add(new Object[] {command, values});
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    /** close(). */
    public void close() {
        add('Z');
    }

    /** curveTo. */
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineToRelative. */
    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    /** lineTo. */
    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo. */
    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveToRelative. */
    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    /** verticalLineTo. */
    public void verticalLineTo(float y) {
        add('V', y);
    }
}
