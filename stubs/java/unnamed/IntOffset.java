package unnamed;

/** Stands in for Compose's IntOffset (boxed) under its R8 name: x in the high and y in the low 32 bits of a. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
