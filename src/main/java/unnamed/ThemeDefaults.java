package unnamed;

public abstract class ThemeDefaults {
    public static final ShapeSpec shape;
    /**
     * Each largePadding value is twice the smallPadding value in the same position, for example
     * 0.16 against 0.08.
     */
    public static final AlphaSet largePadding = new AlphaSet(0.16f, 0.24f, 0.08f, 0.24f);
    public static final AlphaSet smallPadding = new AlphaSet(0.08f, 0.12f, 0.04f, 0.12f);

    static {
        DefaultValues base = DefaultValues.base;
        shape = new ShapeSpec(1, base);
    }
}
