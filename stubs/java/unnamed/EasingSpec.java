package unnamed;

/** Stands in for an unidentified spec of two ints, DefaultSpec's (0, STANDARD). */
public final class EasingSpec {
    public static final int STANDARD = 0;
    public final int value;
    public final int flags;

    public EasingSpec(int value, int flags) {
        this.value = value;
        this.flags = flags;
    }
}
