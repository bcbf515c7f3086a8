package unnamed;

/** Stands in for Compose's SnapshotStateKt (mutableStateOf), plus a cached icon slot. */
public final class SnapshotStateKt {
    /** The Filled.Refresh icon, built once by its first user. */
    public static ImageVector refreshIcon;

    private SnapshotStateKt() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
