package unnamed;

/** Stands in for Compose's FocusState: hasFocus (it or a child), isFocused. */
public final class FocusState {
    private final boolean hasFocus;
    private final boolean focused;

    public FocusState(boolean hasFocus, boolean focused) {
        this.hasFocus = hasFocus;
        this.focused = focused;
    }

    public boolean hasFocus() {
        return hasFocus;
    }

    public boolean isFocused() {
        return focused;
    }
}
