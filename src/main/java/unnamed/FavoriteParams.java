package unnamed;

/**
 * The song model: what the platform clients' toSong, the JS source and the playlists give. id is
 * unique across platforms (the source id and the platform's song id); duration is in seconds.
 */
public final class FavoriteParams {
    public final String id;
    public final String songmid;
    public final String title;
    public final String artist;
    public final String album;
    public final Long duration;
    public final String coverUrl;
    public final MusicSource source;

    public FavoriteParams(String songmid, String title, String artist, String album, Long duration, String coverUrl,
            MusicSource source) {
        this.id = source.id + "_" + songmid;
        this.songmid = songmid;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.coverUrl = coverUrl;
        this.source = source;
    }
}
