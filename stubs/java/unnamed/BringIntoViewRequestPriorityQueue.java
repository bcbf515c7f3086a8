package unnamed;

/** Stands in for Compose's BringIntoView request queue. */
public class BringIntoViewRequestPriorityQueue {
    public final MutableVector requests = new MutableVector();
}
