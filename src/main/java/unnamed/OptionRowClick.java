package unnamed;

/** An option row's click (kind 2): calls back with the row's id. */
public final class OptionRowClick implements Supplier {
    public final int id;
    public final int kind;
    public final Callback callback;

    public OptionRowClick(int id, int kind, Callback callback) {
        this.id = id;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
