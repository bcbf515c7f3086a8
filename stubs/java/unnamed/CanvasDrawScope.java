package unnamed;

/** Stands in for Compose's CanvasDrawScope. */
public final class CanvasDrawScope {
    public final DrawContext drawContext;

    public CanvasDrawScope(DrawContext context) {
        this.drawContext = context;
    }
}
