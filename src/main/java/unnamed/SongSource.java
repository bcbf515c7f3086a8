package unnamed;

/** A list entry that stands for a song (a search result, a history or favourite row). */
public interface SongSource {
    FavoriteParams getParams();
}
