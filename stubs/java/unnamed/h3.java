package unnamed;

/**
 * Stands in for kotlin's AdaptedFunctionReference under its R8 name, with its arguments in the order its callers
 * give: a function reference bound to receiver k.
 */
public abstract class h3 {
    public final int arity;
    public final int flags;
    public final Class<?> owner;
    public final Object k;
    public final String name;
    public final String signature;

    public h3(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.k = receiver;
        this.name = name;
        this.signature = signature;
    }
}
