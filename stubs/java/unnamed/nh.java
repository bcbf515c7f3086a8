package unnamed;

import android.view.Gravity;

/**
 * Stands in for Compose's BiasAlignment.Vertical under its R8 name: a VerticalBias whose bias is also a and
 * whose a(size, space) is calculatePosition; gravity is the matching android Gravity.
 */
public final class nh extends VerticalBias {
    public final float a;
    public final int gravity;

    public nh(float bias) {
        super(bias);
        this.a = bias;
        this.gravity = bias < 0.0F ? Gravity.TOP : bias > 0.0F ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    public int a(int size, int space) {
        return calculatePosition(size, space);
    }
}
