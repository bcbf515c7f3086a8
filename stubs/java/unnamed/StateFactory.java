package unnamed;

/** Stands in for Compose's mutableStateOf under the name some app files use; r31.t's. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState createState(Object value) {
        return r31.t(value);
    }
}
