package unnamed;

/** Stands in for Compose's CompositionLocal: a key whose value the composer's local map provides, else its default. */
public class CompositionLocal {
    public final String name;
    public final Supplier defaultFactory;

    public CompositionLocal(String name) {
        this(name, null);
    }

    public CompositionLocal(String name, Supplier defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    /** The value where no provider gives one. */
    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    @Override
    public String toString() {
        return name;
    }
}
