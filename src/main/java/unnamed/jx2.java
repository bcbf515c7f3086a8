package unnamed;

/** The app's theme colours (0xAARRGGBB), a dark TV scheme; c() is the scheme in use. */
public final class jx2 {
    private static final jx2 DARK = new jx2();

    /** Primary: selection, accents. */
    public final long a = 0xFF2F80FFL;
    /** Screen background. */
    public final long f = 0xFF0F141AL;
    /** Dialog container. */
    public final long h = 0xFF1C2430L;
    /** Button surface at rest. */
    public final long i = 0xFF1A212BL;
    /** Text on surfaces. */
    public final long p = 0xFFF1F4F8L;
    /** Secondary text. */
    public final long q = 0xFF9AA5B4L;
    /** Dividers. */
    public final long s = 0xFF2C3542L;
    /** List row surface. */
    public final long u = 0xFF151B23L;
    /** List row title. */
    public final long v = 0xFFE4E9F0L;
    /** List row details. */
    public final long w = 0xFF7E8998L;
    /** A light overlay over the screen background. */
    public final po2 x = new po2(0x0AFFFFFFL);

    private jx2() {
    }

    public static jx2 c() {
        return DARK;
    }
}
