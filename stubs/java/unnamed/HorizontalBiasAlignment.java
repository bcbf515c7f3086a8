package unnamed;

import android.view.Gravity;

/** Stands in for Compose's Alignment.Horizontal: a HorizontalAlign; gravity is the matching android Gravity. */
public final class HorizontalBiasAlignment extends HorizontalAlign {
    public final int gravity;

    public HorizontalBiasAlignment(float bias) {
        super(bias, false);
        this.gravity = bias < 0.0F ? Gravity.START : bias > 0.0F ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }
}
