package unnamed;

/** Stands in for Compose foundation's ScrollScope: scrolls by a delta in pixels and answers what was consumed. */
public interface FloatAnimation {
    float scrollBy(float delta);
}
