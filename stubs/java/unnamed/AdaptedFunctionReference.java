package unnamed;

/**
 * Stands in for kotlin's AdaptedFunctionReference, with its arguments in the order its callers give: a function
 * reference bound to its receiver.
 */
public abstract class AdaptedFunctionReference {
    public final int arity;
    public final int flags;
    public final Class<?> owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public AdaptedFunctionReference(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }
}
