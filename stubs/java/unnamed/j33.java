package unnamed;

/** Stands in for kotlin's Unit under its R8 name: a is the one value. */
public final class j33 {
    public static final j33 a = new j33();

    private j33() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
