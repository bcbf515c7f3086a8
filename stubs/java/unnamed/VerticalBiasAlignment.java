package unnamed;

import android.view.Gravity;

/** Stands in for Compose's BiasAlignment.Vertical: a VerticalBias; gravity is the matching android Gravity. */
public final class VerticalBiasAlignment extends VerticalBias {
    public final int gravity;

    public VerticalBiasAlignment(float bias) {
        super(bias);
        this.gravity = bias < 0.0F ? Gravity.TOP : bias > 0.0F ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}
