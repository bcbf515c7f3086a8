package unnamed;

import android.view.Gravity;

/** Stands in for Compose's Alignment.Companion under its R8 name. */
public final class a4 {
    public static final oh l = new oh(Gravity.TOP | Gravity.START);
    public static final oh p = new oh(Gravity.CENTER);
    public static final nh u = new nh(-1.0F);
    public static final nh v = new nh(0.0F);
    public static final mh x = new mh(-1.0F);
    public static final mh y = new mh(0.0F);

    private a4() {
    }
}
