/*
 * Holds item entries keyed by count. The constructor runs a caller-supplied initializer that fills
 * the map through addItem.
 */
package unnamed;

public final class ItemHolder extends BaseDataSource {
    public final ItemMap entries;

    public ItemHolder(Callback initializer) {
        this.entries = new ItemMap();
        // entries must be assigned before this call, so that addItem calls made inside the
        // initializer find a map.
        initializer.invoke(this);
    }

    public final void addItem(int count, Callback key, Callback contentType, ItemCallback itemContent) {
        this.entries.put(count, new ItemEntry(key, contentType, itemContent));
    }

    @Override
    public final ItemMap getEntries() {
        return this.entries;
    }
}
