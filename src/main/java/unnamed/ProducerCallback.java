/*
 * Callback that casts its argument to ProducerScope, so any other non-null argument throws
 * ClassCastException. It returns a new ProducerHandle for owner, passing 0 when kind is 0 and 1
 * for any other kind.
 */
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
        ProducerScope scope = (ProducerScope) obj;
        switch (this.kind) {
            case 0:
                return new ProducerHandle(this.owner, 0);
            default:
                return new ProducerHandle(this.owner, 1);
        }
    }
}
