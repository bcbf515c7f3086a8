package unnamed;

/** Stands in for Compose's ScrollNode. */
public class ScrollingLayoutNode {
    public ScrollState scrollerState = new ScrollState();
    public boolean isVertical;
}
