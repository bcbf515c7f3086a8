package unnamed;

/** Stands in for Compose's LazyLayoutScrollScope.calculateDistanceTo over a FlingStepAnimation's LazyListState. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Pixels from the list's start to item index: its offset when visible, else estimated by item size. */
    public static int itemDistance(FlingStepAnimation scope, int index) {
        LazyListState state = (LazyListState) scope.source;
        for (LazyListItemInfo item : state.getLayoutInfo().visibleItemsInfo) {
            if (item.index == index) {
                return item.offset;
            }
        }
        return state.itemSize * (index - state.currentIndex()) - state.firstVisibleItemScrollOffset();
    }
}
