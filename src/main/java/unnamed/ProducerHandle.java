package unnamed;

/** The search field's DisposableEffect result: on dispose it runs the source's cleanup of its kind. */
public final class ProducerHandle implements DisposableEffectResult {
    public final ProducerSource source;
    public final int kind;

    public ProducerHandle(ProducerSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        source.release(kind);
    }
}
