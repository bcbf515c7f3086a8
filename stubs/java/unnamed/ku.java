package unnamed;

/** Stands in for an Arrangement's alignment function under its R8 name: 0 start, 1 start (mirrored for RTL), 2 center. */
public final class ku {
    public final int kind;

    public ku(int kind) {
        this.kind = kind;
    }
}
