package unnamed;

/** Stands in for Compose's IntOffset (boxed) under its R8 name: x in the high and y in the low 32 bits of a. */
public final class sx0 {
    public final long a;

    public sx0(long packed) {
        this.a = packed;
    }
}
