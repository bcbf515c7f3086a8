package unnamed;

/** An event that carries a chosen text (a search keyword or history entry) to CheckedChangeHandler. */
public final class StringEvent {
    public final String value;

    public StringEvent(String value) {
        this.value = value;
    }
}
