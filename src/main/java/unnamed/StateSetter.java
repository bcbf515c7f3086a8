package unnamed;

/** A state setter (kind 0): writes the value it gets into the state. */
public final class StateSetter implements Callback {
    public final fp1 state;
    public final int kind;

    public StateSetter(fp1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
