package unnamed;

/** Stands in for Compose's IntSize (boxed) and IntSize.equals under its R8 name: width high, height low in a. */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packed) {
        this.packedValue = packed;
    }

    public static boolean equals(long size, long other) {
        return size == other;
    }
}
