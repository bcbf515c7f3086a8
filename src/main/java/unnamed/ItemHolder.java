package unnamed;

public final class ItemHolder extends BaseDataSource {
    public final ItemMap entries;

    public ItemHolder(Callback initializer) {
        ItemMap itemMap = new ItemMap();
        this.entries = itemMap;
        // The initializer runs after entries exists, so it can call addItem on this holder.
        initializer.invoke(this);
    }

    public final void addItem(int count, Callback key, Callback contentType, ItemCallback itemContent) {
        ItemEntry itemEntry = new ItemEntry(key, contentType, itemContent);
        this.entries.put(count, itemEntry);
    }

    @Override
    public final ItemMap getEntries() {
        return this.entries;
    }
}
