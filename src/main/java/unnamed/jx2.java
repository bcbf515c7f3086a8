package unnamed;

/**
 * The app's theme colours (0xAARRGGBB) under their short names; AppColors gives them the names the dialogs use,
 * and c() is the scheme of the theme mode in use (AppSettings.colors()).
 */
public class jx2 {
    /** Primary: selection, accents. */
    public final long a;
    /** Screen background. */
    public final long f;
    /** Dialog container. */
    public final long h;
    /** Button surface at rest. */
    public final long i;
    /** Text on surfaces. */
    public final long p;
    /** Secondary text. */
    public final long q;
    /** Dividers. */
    public final long s;
    /** List row surface. */
    public final long u;
    /** List row title. */
    public final long v;
    /** List row details. */
    public final long w;
    /** A faint overlay over the screen background. */
    public final po2 x;

    protected jx2(long[] colors) {
        a = colors[0];
        f = colors[1];
        h = colors[2];
        i = colors[3];
        p = colors[4];
        q = colors[5];
        s = colors[6];
        u = colors[7];
        v = colors[8];
        w = colors[9];
        x = new po2(colors[10]);
    }

    public static jx2 c() {
        return AppSettings.colors();
    }
}
