package unnamed;

/** Stands in for Compose's BringIntoViewResponderNode under its R8 name; y is its ContentInViewNode. */
public class pj {
    public final cy y;

    public pj(cy y) {
        this.y = y;
    }

    /** The rect to bring into view, in the responder's coordinates: the one asked for or the child's bounds. */
    public static g82 w0(pj node, ns1 child, i5 rect) {
        if (rect.a != null) {
            return rect.a;
        }
        return child.bounds;
    }
}
