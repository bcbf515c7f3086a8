package unnamed;

/** Stands in for kotlin's Unit under its R8 name: a is kotlin.Unit.INSTANCE. */
public final class j33 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j33() {
    }
}
