package unnamed;

/** Stands in for Compose's LazyListScrollPosition: f is the state of the item range near the first visible item. */
public class LazyListScrollPosition {
    public final State nearestRangeState;

    public LazyListScrollPosition(State nearestRangeState) {
        this.nearestRangeState = nearestRangeState;
    }
}
