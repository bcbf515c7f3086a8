package unnamed;

/**
 * What a song list binds to each row: the current song's id, which songs are marked, whether rows can be clicked,
 * the three actions that get the row's song, and the trailing action (or null).
 */
public final class ItemModel {
    public final String key;
    public final nm0 selectionChecker;
    public final boolean enabled;
    public final nm0 onPrimary;
    public final nm0 onSecondary;
    public final nm0 onTertiary;
    public final lm0 trailing;

    public ItemModel(String key, nm0 selectionChecker, boolean enabled, nm0 onPrimary, nm0 onSecondary,
            nm0 onTertiary, lm0 trailing) {
        this.key = key;
        this.selectionChecker = selectionChecker;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.trailing = trailing;
    }
}
