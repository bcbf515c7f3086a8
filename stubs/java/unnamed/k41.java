package unnamed;

/** Stands in for Compose's ContentDrawScope (LayoutNodeDrawScope) under its R8 name: k its draw scope, c drawContent. */
public final class k41 {
    public final lo k;
    final Runnable content;

    /** size packs width and height as float bits, width high. */
    public k41(CanvasOps canvas, long size, Runnable content) {
        this.k = new lo(new xb(canvas, size));
        this.content = content;
    }

    public void c() {
        if (content != null) {
            content.run();
        }
    }
}
