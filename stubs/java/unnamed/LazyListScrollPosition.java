package unnamed;

/** Stands in for Compose's LazyListScrollPosition: nearestRangeState holds the item range near the first visible item. */
public class LazyListScrollPosition {
    public final State nearestRangeState;

    public LazyListScrollPosition(State nearestRangeState) {
        this.nearestRangeState = nearestRangeState;
    }
}
