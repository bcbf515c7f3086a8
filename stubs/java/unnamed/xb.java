package unnamed;

/** Stands in for Compose's DrawContext under its R8 name: U/l0 get and set the size, Q the canvas, l the transform. */
public final class xb {
    public final Holder l = new Holder(this);
    final CanvasOps canvas;
    long size;

    public xb(CanvasOps canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long U() {
        return size;
    }

    public void l0(long size) {
        this.size = size;
    }

    public CanvasOps Q() {
        return canvas;
    }
}
