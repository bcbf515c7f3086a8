package unnamed;

import java.util.List;

/** Stands in for Compose's LazyListLayoutInfo: k holds the visible items, first to last. */
public final class LazyListLayoutInfo {
    public final List<u71> k;

    public LazyListLayoutInfo(List<u71> visibleItems) {
        this.k = visibleItems;
    }
}
