package unnamed;

/** Stands in for Compose's LazyListState under its R8 name; e is its scroll position. */
public class z71 {
    public final LazyListScrollPosition e = new LazyListScrollPosition(new SnapshotMutableState(new vx0(0, 30)));
}
