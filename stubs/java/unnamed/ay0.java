package unnamed;

/** Stands in for Compose's IntSize (boxed) and IntSize.equals under its R8 name: width high, height low in a. */
public final class ay0 {
    public final long a;

    public ay0(long packed) {
        this.a = packed;
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}
