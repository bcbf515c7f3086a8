package unnamed;

/** Stands in for Compose's IntSize (boxed) and IntSize.equals: width high, height low in packedValue. */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packed) {
        this.packedValue = packed;
    }

    public static boolean equals(long size, long other) {
        return size == other;
    }
}
