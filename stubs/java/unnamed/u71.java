package unnamed;

/** Stands in for Compose's LazyListItemInfo under its R8 name: a laid-out item's index a, offset and size. */
public final class u71 {
    public final int a;
    public final int offset;
    public final int size;

    public u71(int index, int offset, int size) {
        this.a = index;
        this.offset = offset;
        this.size = size;
    }
}
