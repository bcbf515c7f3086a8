package unnamed;

/** Stands in for another merged class of Compose's text restore lambdas; a Reducer. */
public final class Transformer extends Reducer {
    public Transformer(int kind) {
        super(kind);
    }
}
