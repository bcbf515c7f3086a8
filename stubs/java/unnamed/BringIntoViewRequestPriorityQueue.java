package unnamed;

/** Stands in for Compose's BringIntoView request queue under its R8 name. */
public class BringIntoViewRequestPriorityQueue {
    public final MutableVector requests = new MutableVector();
}
