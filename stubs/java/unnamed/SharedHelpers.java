package unnamed;

/** Stands in for Compose's LazyLayoutScrollScope.calculateDistanceTo over a FlingStepAnimation's z71. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Pixels from the list's start to item index: its offset when visible, else estimated by item size. */
    public static int itemDistance(FlingStepAnimation scope, int index) {
        z71 state = (z71) scope.source;
        for (u71 item : state.i().k) {
            if (item.a == index) {
                return item.offset;
            }
        }
        return state.itemSize * (index - state.currentIndex()) - state.firstVisibleItemScrollOffset();
    }
}
