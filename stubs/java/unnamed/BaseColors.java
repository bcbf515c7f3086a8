package unnamed;

/** Stands in for Compose's Color constants under the name some app files use: an icon's default fill and tint. */
public final class BaseColors {
    public static final long defaultFill = ColorCompanion.Black;
    public static final long iconTint = ColorCompanion.White;

    private BaseColors() {
    }
}
