package unnamed;

/**
 * What a song list binds to each row: the current song's id, which songs are marked, whether rows can be clicked,
 * the three actions that get the row's song, and the trailing action (or null).
 */
public final class ItemModel {
    public final String key;
    public final Callback selectionChecker;
    public final boolean enabled;
    public final Callback onPrimary;
    public final Callback onSecondary;
    public final Callback onTertiary;
    public final Supplier trailing;

    public ItemModel(String key, Callback selectionChecker, boolean enabled, Callback onPrimary, Callback onSecondary,
            Callback onTertiary, Supplier trailing) {
        this.key = key;
        this.selectionChecker = selectionChecker;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.trailing = trailing;
    }
}
