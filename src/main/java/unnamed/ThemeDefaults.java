package unnamed;

public abstract class ThemeDefaults {
    public static final ShapeSpec localRippleTheme;
    /**
     * Each lightThemeHighContrastRippleAlpha value is twice the lightThemeLowContrastRippleAlpha value in the same position, for example
     * 0.16 against 0.08.
     */
    public static final AlphaSet lightThemeHighContrastRippleAlpha = new AlphaSet(0.16f, 0.24f, 0.08f, 0.24f);
    public static final AlphaSet lightThemeLowContrastRippleAlpha = new AlphaSet(0.08f, 0.12f, 0.04f, 0.12f);

    static {
        localRippleTheme = new ShapeSpec(1, DefaultValues.base);
    }
}
