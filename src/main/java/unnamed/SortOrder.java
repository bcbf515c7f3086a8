package unnamed;

/** The orders the song lists can be shown in. */
public enum SortOrder {
    DEFAULT,
    TITLE,
    ARTIST
}
