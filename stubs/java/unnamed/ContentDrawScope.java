package unnamed;

/** Stands in for Compose's ContentDrawScope (LayoutNodeDrawScope). */
public final class ContentDrawScope {
    public final CanvasDrawScope canvasDrawScope;
    final Runnable content;

    /** size packs width and height as float bits, width high. */
    public ContentDrawScope(CanvasOps canvas, long size, Runnable content) {
        this.canvasDrawScope = new CanvasDrawScope(new DrawContext(canvas, size));
        this.content = content;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
