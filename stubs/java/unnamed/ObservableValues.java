package unnamed;

/** Stands in for Compose's mutableStateOf under the name some app files use: r31.t. */
public final class ObservableValues {
    private ObservableValues() {
    }

    public static SnapshotMutableState create(Object value) {
        return r31.t(value);
    }
}
