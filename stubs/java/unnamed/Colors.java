package unnamed;

/** Stands in for Compose's Alignment constants under the name some app files use (a4's). */
public final class Colors {
    public static final oh center = a4.p;
    public static final oh bottomEnd = new oh(android.view.Gravity.BOTTOM | android.view.Gravity.END);
    public static final nh centerVertically = a4.v;
    public static final nh DEFAULT_BIAS = a4.u;

    private Colors() {
    }
}
