/*
 * Holds one playlist search result as fixed fields: its id, display name, creator, song count and
 * the platform it came from.
 */
package unnamed;

/**
 * A playlist found by a playlist search.
 */
public final class Playlist {
    public final String id;
    public final String name;
    public final String creator;
    public final int songCount;
    public final MusicSource source;

    public Playlist(String id, String name, String creator, int songCount, MusicSource source) {
        this.id = id;
        this.name = name;
        this.creator = creator;
        this.songCount = songCount;
        this.source = source;
    }
}
