package unnamed;

/** The focus handlers of MenuItem (0) and SongRow (1): the focused state becomes the hovered state. */
public final class HoverFocusHandler implements Callback {
    public final MutableState hovered;
    public final int kind;

    public HoverFocusHandler(MutableState hovered, int kind) {
        this.hovered = hovered;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        hovered.setValue((Boolean) focused);
        return kotlin.Unit.INSTANCE;
    }
}
