package unnamed;

/** Stands in for Compose's MutableIntState (mutableIntStateOf). */
public class MutableIntState extends SnapshotMutableState {
    public MutableIntState(int value) {
        super(value);
    }

    /** intValue. */
    public int getIntValue() {
        return ((Integer) getValue()).intValue();
    }

    /** intValue = value. */
    public void setIntValue(int value) {
        setValue(value);
    }
}
