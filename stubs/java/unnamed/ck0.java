package unnamed;

/** Stands in for Compose's FocusState under its R8 name: a() = hasFocus (it or a child), b() = isFocused. */
public final class ck0 {
    private final boolean hasFocus;
    private final boolean focused;

    public ck0(boolean hasFocus, boolean focused) {
        this.hasFocus = hasFocus;
        this.focused = focused;
    }

    public boolean a() {
        return hasFocus;
    }

    public boolean b() {
        return focused;
    }
}
