package unnamed;

/** Stands in for Compose's CanvasDrawScope under its R8 name: l is its draw context. */
public final class lo {
    public final xb l;

    public lo(xb context) {
        this.l = context;
    }
}
