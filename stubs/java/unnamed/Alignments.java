package unnamed;

/** Stands in for Compose's Alignment.Start, End, Top, Bottom and CenterVertically. */
public final class Alignments {
    public static final HorizontalAlign startHorizontal = a4.x;
    public static final HorizontalAlign endHorizontal = new mh(1.0F);
    public static final nh top = a4.u;
    public static final nh bottom = new nh(1.0F);
    public static final nh centerVertical = a4.v;

    private Alignments() {
    }
}
