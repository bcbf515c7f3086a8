package unnamed;

/** Stands in for a Compose compositionLocalOf(defaultFactory) of the ripple theme (kind selects the merged class: 1 dynamic). */
public final class ShapeSpec extends CompositionLocal {
    public ShapeSpec(int kind, Supplier defaultFactory) {
        super("ThemeDefaults.shape", defaultFactory);
    }
}
