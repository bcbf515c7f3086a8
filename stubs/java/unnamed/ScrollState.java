package unnamed;

/** Stands in for Compose's ScrollState: a is the scroll position in pixels. */
public final class ScrollState {
    public final rx1 a = new rx1(0);
}
