package unnamed;

/** Stands in for Compose's DrawContext. */
public final class DrawContext {
    public final Holder transform = new Holder(this);
    final CanvasOps canvas;
    long size;

    public DrawContext(CanvasOps canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public CanvasOps getCanvas() {
        return canvas;
    }
}
