package unnamed;

import android.view.Gravity;

/** Stands in for Compose's Alignment.Companion: Start, End, Top, Bottom, TopStart, Center and the centres. */
public final class Alignments {
    /**
     * Compose builds TopStart and Center as BiasAlignment(-1, -1) and (0, 0), but this stub gives
     * them Android Gravity flags instead.
     */
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment center = new Alignment(Gravity.CENTER);
    public static final VerticalBiasAlignment top = new VerticalBiasAlignment(-1.0F);
    public static final VerticalBiasAlignment centerVertical = new VerticalBiasAlignment(0.0F);
    public static final VerticalBiasAlignment bottom = new VerticalBiasAlignment(1.0F);
    public static final HorizontalBiasAlignment startHorizontal = new HorizontalBiasAlignment(-1.0F);
    public static final HorizontalBiasAlignment centerHorizontally = new HorizontalBiasAlignment(0.0F);
    public static final HorizontalAlign endHorizontal = new HorizontalBiasAlignment(1.0F);

    private Alignments() {
    }
}
