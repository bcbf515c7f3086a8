package unnamed;

/** Stands in for Compose's LazyListItemInfo under its R8 name: a laid-out item's index a, offset and size. */
public final class LazyListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public LazyListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
