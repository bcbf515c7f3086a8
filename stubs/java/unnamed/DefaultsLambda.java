package unnamed;

/** Stands in for Compose's merged default-factory lambdas; kind 6, LocalIndication's, gives the default indication. */
public final class DefaultsLambda implements Supplier {
    public final int kind;

    public DefaultsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return DefaultIndication.INSTANCE;
    }
}
