package unnamed;

/** Stands in for Compose's CanvasDrawScope under its R8 name: l is its draw context. */
public final class CanvasDrawScope {
    public final DrawContext drawContext;

    public CanvasDrawScope(DrawContext context) {
        this.drawContext = context;
    }
}
