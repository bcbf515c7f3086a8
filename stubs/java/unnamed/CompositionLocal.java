package unnamed;

/** Stands in for Compose's CompositionLocal: a key whose value the composer's local map provides. */
public final class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
