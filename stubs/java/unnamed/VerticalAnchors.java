package unnamed;

/** Stands in for Compose's AbsoluteAlignment.Left and Right (horizontal, not mirrored) under the names their callers use. */
public final class VerticalAnchors {
    public static final HorizontalAlign start = new HorizontalAlign(-1.0F, true);
    public static final HorizontalAlign end = new HorizontalAlign(1.0F, true);

    private VerticalAnchors() {
    }
}
