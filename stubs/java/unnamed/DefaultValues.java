package unnamed;

/** Stands in for the default factory of ThemeDefaults' local (base); what it gives is not identified, so it gives none. */
public final class DefaultValues implements Supplier {
    public static final DefaultValues base = new DefaultValues();

    private DefaultValues() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
