package unnamed;

import java.util.List;

/** Stands in for Compose's LazyListLayoutInfo: visibleItemsInfo holds the visible items, first to last. */
public final class LazyListLayoutInfo {
    public final List<LazyListItemInfo> visibleItemsInfo;

    public LazyListLayoutInfo(List<LazyListItemInfo> visibleItems) {
        this.visibleItemsInfo = visibleItems;
    }
}
