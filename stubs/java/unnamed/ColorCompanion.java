package unnamed;

/** Stands in for Compose's Color.Companion and Color.copy; colours are kept as 0xAARRGGBB. */
public final class ColorCompanion {
    public static final long Black = 0xFF000000L;
    public static final long White = 0xFFFFFFFFL;
    public static final long Transparent = 0x00000000L;

    private ColorCompanion() {
    }

    /** copy(alpha). */
    public static long copy(long color, float alpha) {
        long alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (alphaByte << 24) | (color & 0x00FFFFFFL);
    }
}
