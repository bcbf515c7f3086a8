package unnamed;

public final class ProducerCallback implements Callback {
    public final int kind;
    public final ProducerSource owner;

    public ProducerCallback(ProducerSource source, int kind) {
        this.kind = kind;
        this.owner = source;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        ProducerSource source = this.owner;
        // The argument must be a ProducerScope, or the cast throws, but it is not used further.
        ProducerScope scope = (ProducerScope) obj;
        // kind 0 yields a handle with 0; any other kind yields one with 1.
        switch (i) {
            case 0:
                return new ProducerHandle(source, 0);
            default:
                return new ProducerHandle(source, 1);
        }
    }
}
