package unnamed;

/** Stands in for Compose's LazyListInterval: the key and content type functions and the item content of one interval. */
public final class ItemEntry {
    public final Callback key;
    public final Callback type;
    public final ItemCallback item;

    public ItemEntry(Callback key, Callback type, ItemCallback item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
