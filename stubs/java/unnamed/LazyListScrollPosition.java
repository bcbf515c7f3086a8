package unnamed;

/** Stands in for Compose's LazyListScrollPosition: f is the state of the item range near the first visible item. */
public class LazyListScrollPosition {
    public final zr2 f;

    public LazyListScrollPosition(zr2 f) {
        this.f = f;
    }
}
