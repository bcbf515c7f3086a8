package unnamed;

/** One theme scheme: the app's theme colours (0xAARRGGBB). AppSettings.colors() is the scheme of the theme mode in use. */
public final class AppColors {
    /** Primary: selection, accents. */
    public final long primary;
    /** Screen background. */
    public final long background;
    /** Dialog container. */
    public final long dialogContainer;
    /** Button surface at rest. */
    public final long surface;
    /** Text on surfaces. */
    public final long text;
    /** Secondary text. */
    public final long secondaryText;
    /** Dividers. */
    public final long divider;
    /** List row surface. */
    public final long rowSurface;
    /** List row title. */
    public final long rowTitle;
    /** List row details. */
    public final long rowDetail;
    /** A faint overlay over the screen background. */
    public final SolidFill backgroundOverlay;

    public AppColors(long[] colors) {
        primary = colors[0];
        background = colors[1];
        dialogContainer = colors[2];
        surface = colors[3];
        text = colors[4];
        secondaryText = colors[5];
        divider = colors[6];
        rowSurface = colors[7];
        rowTitle = colors[8];
        rowDetail = colors[9];
        backgroundOverlay = new SolidFill(colors[10]);
    }
}
