package unnamed;

/** Stands in for kotlin's Lambda (a lambda class of arity) under the name its callers use. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
