package unnamed;

/**
 * One theme scheme: jx2's colours, also under the names the dialogs use. primary and accent are the primary
 * colour, onSurface and text the text colour, subtle and secondaryText the secondary text, surface the button
 * surface.
 */
public final class AppColors extends jx2 {
    public final long primary;
    public final long accent;
    public final long onSurface;
    public final long text;
    public final long subtle;
    public final long secondaryText;
    public final long surface;

    public AppColors(long[] colors) {
        super(colors);
        primary = accent = a;
        onSurface = text = p;
        subtle = secondaryText = q;
        surface = i;
    }
}
