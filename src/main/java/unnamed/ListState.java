package unnamed;

/** A song list's state: the index of its focused row (-1 before any row had focus). */
public final class ListState {
    public final SnapshotMutableState focusedIndex = SnapshotStateKt.mutableStateOf(-1);
}
