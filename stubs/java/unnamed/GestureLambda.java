package unnamed;

/** Stands in for a tap detector's onTap lambda, (Offset) -> Unit, that calls a no-argument function (kind 0). */
public final class GestureLambda implements Callback {
    public final int kind;
    public final Supplier function;

    public GestureLambda(int kind, Supplier function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke(Object offset) {
        function.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
