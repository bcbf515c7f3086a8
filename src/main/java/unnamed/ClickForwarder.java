package unnamed;

/** The click handlers of MenuItem (0) and SongRow (1 row, 2 checkbox, 3 delete): each calls its onClick. */
public final class ClickForwarder implements lm0 {
    public final int kind;
    public final lm0 onClick;

    public ClickForwarder(int kind, lm0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object b() {
        onClick.b();
        return kotlin.Unit.INSTANCE;
    }
}
