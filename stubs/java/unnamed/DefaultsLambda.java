package unnamed;

/** Stands in for Compose's merged default-factory lambdas; kind 6, LocalIndication's, gives the default indication. */
public final class DefaultsLambda implements lm0 {
    public final int kind;

    public DefaultsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return DefaultIndication.INSTANCE;
    }
}
