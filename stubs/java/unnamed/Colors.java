package unnamed;

/** Stands in for Compose's Alignment constants under the name some app files use (Alignments's). */
public final class Colors {
    public static final Alignment center = Alignments.center;
    public static final Alignment bottomEnd = new Alignment(android.view.Gravity.BOTTOM | android.view.Gravity.END);
    public static final VerticalBiasAlignment centerVertically = Alignments.centerVertical;
    public static final VerticalBiasAlignment DEFAULT_BIAS = Alignments.top;

    private Colors() {
    }
}
