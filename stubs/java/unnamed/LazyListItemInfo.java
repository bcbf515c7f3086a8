package unnamed;

/** Stands in for Compose's LazyListItemInfo: a laid-out item's index, offset and size. */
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
