package unnamed;

/** Stands in for the checks of Compose's animateScrollToItem over its scroll scope (a FlingStepAnimation over a LazyListState). */
public final class ScrollChecks {
    private ScrollChecks() {
    }

    /** isItemVisible: index lies between the first and last visible items. */
    public static boolean isTargetVisible(FlingStepAnimation scope, int index) {
        return index >= ((LazyListState) scope.source).currentIndex() && index <= scope.lastVisibleIndex();
    }

    /** isOvershot: the list has scrolled past index, plus scrollOffset, in the scroll's direction. */
    public static boolean isTargetReached(boolean forward, FlingStepAnimation scope, int index, int scrollOffset) {
        LazyListState state = (LazyListState) scope.source;
        int first = state.currentIndex();
        int offset = state.firstVisibleItemScrollOffset();
        if (forward) {
            return first > index || (first == index && offset > scrollOffset);
        }
        return first < index || (first == index && offset < scrollOffset);
    }
}
