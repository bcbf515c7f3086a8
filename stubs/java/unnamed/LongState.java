package unnamed;

/** Stands in for Compose's mutableLongStateOf: a snapshot state holding a long. */
public final class LongState extends SnapshotMutableState {
    public LongState(long value) {
        super(value);
    }
}
