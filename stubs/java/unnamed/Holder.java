package unnamed;

/** Stands in for Compose's DrawTransform of a draw context (CanvasDrawScope's asDrawTransform): value is that context (DrawContext). */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
