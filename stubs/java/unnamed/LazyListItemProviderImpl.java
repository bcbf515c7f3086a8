package unnamed;

/** Stands in for Compose's LazyListItemProviderImpl. */
public class LazyListItemProviderImpl {
    public final LazyListState state;
    public final ItemHolder content;
    public final LazyItemScopeImpl scope;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public LazyListItemProviderImpl(LazyListState state, ItemHolder content, LazyItemScopeImpl scope, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }

    public int itemCount() {
        return content.itemCount();
    }
}
