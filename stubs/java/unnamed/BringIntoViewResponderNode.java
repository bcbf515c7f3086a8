package unnamed;

/** Stands in for Compose's BringIntoViewResponderNode; responder is its ContentInViewNode. */
public class BringIntoViewResponderNode {
    public final ContentInViewNode responder;

    public BringIntoViewResponderNode(ContentInViewNode y) {
        this.responder = y;
    }

    /** The rect to bring into view, in the responder's coordinates: the one asked for or the child's bounds. */
    public static Rect localRect(BringIntoViewResponderNode node, LayoutCoordinates child, i5 rect) {
        if (rect.a != null) {
            return rect.a;
        }
        return child.bounds;
    }
}
