package unnamed;

/** A state setter (kind 0): writes the value it gets into the state. */
public final class StateSetter implements nm0 {
    public final fp1 state;
    public final int kind;

    public StateSetter(fp1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
