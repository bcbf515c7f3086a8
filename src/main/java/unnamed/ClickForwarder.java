package unnamed;

/** The click handlers of MenuItem (0) and SongRow (1 row, 2 checkbox, 3 delete): each calls its onClick. */
public final class ClickForwarder implements Supplier {
    public final int kind;
    public final Supplier onClick;

    public ClickForwarder(int kind, Supplier onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
