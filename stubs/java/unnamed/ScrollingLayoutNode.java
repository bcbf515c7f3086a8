package unnamed;

/** Stands in for Compose's ScrollNode under its R8 name: y = its scroll state, z = whether it scrolls vertically. */
public class ScrollingLayoutNode {
    public ScrollState scrollerState = new ScrollState();
    public boolean isVertical;
}
