package unnamed;

/** Stands in for Compose's ScrollState: valueState is the scroll position in pixels. */
public final class ScrollState {
    public final MutableIntState valueState = new MutableIntState(0);
}
