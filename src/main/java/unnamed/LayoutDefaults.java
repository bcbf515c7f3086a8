package unnamed;

public abstract class LayoutDefaults {
    public static final int zero = 0;

    static {
        // Builds a SpecValue(0) and keeps no reference to it.
        new SpecValue(0);
    }
}
