package unnamed;

import android.util.LayoutDirection;

/**
 * Stands in for Compose's BiasAlignment.Horizontal (absolute: BiasAbsoluteAlignment.Horizontal): a bias in
 * [-1, 1] from start to end, mirrored right to left unless absolute.
 */
public class HorizontalAlign {
    public final float bias;
    public final boolean absolute;

    public HorizontalAlign(float bias, boolean absolute) {
        this.bias = bias;
        this.absolute = absolute;
    }

    /** The offset of an item of size within space. */
    public int align(int size, int space, int layoutDirection) {
        float bias = absolute || layoutDirection == LayoutDirection.LTR ? this.bias : -this.bias;
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }
}
