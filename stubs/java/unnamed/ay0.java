package unnamed;

/** Stands in for Compose's IntSize.equals under its R8 name. */
public final class ay0 {
    private ay0() {
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}
