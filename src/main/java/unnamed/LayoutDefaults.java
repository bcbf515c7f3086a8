package unnamed;

public abstract class LayoutDefaults {
    public static final int zero = 0;

    static {
        // Builds a DefaultSpec(0) and keeps no reference to it.
        new DefaultSpec(0);
    }
}
