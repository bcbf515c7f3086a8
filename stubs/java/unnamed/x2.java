package unnamed;

/** Stands in for Compose's node reconcile hook under its R8 name (run after the key hash is set); the plain nodes here need nothing. */
public final class x2 implements BiFunction {
    @Override
    public Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
