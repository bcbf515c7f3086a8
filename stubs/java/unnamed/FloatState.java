package unnamed;

/** Stands in for Compose's mutableFloatStateOf: a snapshot state holding a float. */
public final class FloatState extends SnapshotMutableState {
    public FloatState(float value) {
        super(value);
    }
}
