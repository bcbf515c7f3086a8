package unnamed;

/** Stands in for kotlin's Lambda under another name its callers use; an alias of BaseLambda. */
public abstract class LambdaBase extends BaseLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
