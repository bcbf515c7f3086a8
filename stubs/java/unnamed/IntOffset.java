package unnamed;

/** Stands in for Compose's IntOffset (boxed): x in the high and y in the low 32 bits of packedValue. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
