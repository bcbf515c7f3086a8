package unnamed;

/** Stands in for Compose's Color.Companion and Color.copy under their R8 name; colours are kept as 0xAARRGGBB. */
public final class yr {
    public static final long b = 0xFF000000L;
    public static final long d = 0xFFFFFFFFL;
    public static final long g = 0x00000000L;

    private yr() {
    }

    /** copy(alpha). */
    public static long b(long color, float alpha) {
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (alphaByte << 24) | (color & 0x00FFFFFFL);
    }
}
