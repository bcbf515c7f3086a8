package unnamed;

/** Stands in for Compose's MutableIntState (mutableIntStateOf) under its R8 name. */
public class rx1 extends SnapshotMutableState {
    public rx1(int value) {
        super(value);
    }

    /** intValue. */
    public int j() {
        return ((Integer) getValue()).intValue();
    }

    /** intValue = value. */
    public void k(int value) {
        setValue(value);
    }
}
