package unnamed;

/**
 * The cache screen's state setters: 0 closes the batch-delete dialog (list to null), 1 closes the clear-all
 * dialog, 2 asks for a rescan (refresh counter + 1), 5 opens the clear-all dialog.
 */
public final class CacheStateSetter implements Supplier {
    public final MutableState state;
    public final int kind;

    public CacheStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(((Number) state.getValue()).intValue() + 1);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
