package unnamed;

/**
 * The platforms whose playlists can be browsed and saved, each with the music source that serves
 * it.
 */
public enum FavoriteType {
    KW(MusicSource.KUWO),
    TX(MusicSource.QQ),
    KG(MusicSource.KUGOU),
    WY(MusicSource.NETEASE);

    public final MusicSource source;

    FavoriteType(MusicSource source) {
        this.source = source;
    }
}
