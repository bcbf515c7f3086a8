package unnamed;

/** Stands in for Compose's staticCompositionLocalOf(defaultFactory) (kind selects the merged class: 0 static). */
public final class LocalProvider extends CompositionLocal {
    public LocalProvider(int kind, Supplier defaultFactory) {
        super("LocalProvider", defaultFactory);
    }
}
