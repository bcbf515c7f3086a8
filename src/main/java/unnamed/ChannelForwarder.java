package unnamed;

import kotlin.Unit;

/**
 * 把收到的参数加入接收者持有的向量
 */
public final class ChannelForwarder extends AdaptedFunctionReference implements Callback {
    /**
     * Casts receiver k to MutableVector and p0 to bg2. Any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        ((MutableVector) this.receiver).add((bg2) p0);
        return Unit.INSTANCE;
    }

    public ChannelForwarder(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
