package unnamed;

/** Stands in for Compose's SnapshotStateKt (mutableStateOf) under its R8 name, plus a cached icon slot. */
public final class r31 {
    /** The Filled.Refresh icon, built once by its first user. */
    public static bu0 d;

    private r31() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static SnapshotMutableState t(Object value) {
        return new SnapshotMutableState(value);
    }
}
