package unnamed;

/** The app's two theme schemes (a dark TV scheme and a light one) and a fixed light tint for marks on the primary. */
public final class Palette {
    public static final AppColors DARK = new AppColors(new long[] {0xFF2F80FFL, 0xFF0F141AL, 0xFF1C2430L, 0xFF1A212BL,
            0xFFF1F4F8L, 0xFF9AA5B4L, 0xFF2C3542L, 0xFF151B23L, 0xFFE4E9F0L, 0xFF7E8998L, 0x0AFFFFFFL});
    public static final AppColors LIGHT = new AppColors(new long[] {0xFF1F6FE5L, 0xFFF4F6F9L, 0xFFFFFFFFL, 0xFFE6EAF0L,
            0xFF1A1F26L, 0xFF5E6875L, 0xFFD5DBE3L, 0xFFFFFFFFL, 0xFF1F2630L, 0xFF6B7583L, 0x0A000000L});
    public static final long lightTint = 0xFFFFFFFFL;

    private Palette() {
    }
}
