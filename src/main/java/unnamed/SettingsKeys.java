package unnamed;

/** Keys of the lx_settings preferences. */
public final class SettingsKeys {
    /** The stored search history, which clearing the history removes. */
    public static final String SEARCH_HISTORY = "search_history";
}
