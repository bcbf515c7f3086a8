package unnamed;

/** Stands in for Compose's DpOffset.toString: the two dp floats packed x high. */
public final class DpOffsetFormat {
    private DpOffsetFormat() {
    }

    public static String format(long offset) {
        return "(" + Float.intBitsToFloat((int) (offset >> 32)) + ".dp, " + Float.intBitsToFloat((int) offset) + ".dp)";
    }
}
