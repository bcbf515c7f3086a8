package unnamed;

import android.content.Context;
import java.io.IOException;
import java.util.List;
import org.json.JSONException;

/**
 * Searches the music platforms: the built-in API clients, and the JS source for the rest. The song
 * and playlist searches themselves are searchSongs and searchPlaylists (SearchSongsSuspend.kt).
 */
public final class MusicSearchService {
    public final KuwoApi kuwoApi;
    public final QqMusicApi qqApi;
    public final JsonSongApi kugouApi;
    public final JsonSongApi neteaseApi;
    public final JsSourceManager jsSourceManager;

    public MusicSearchService(Context context) {
        this.kuwoApi = new KuwoApi(context);
        this.qqApi = new QqMusicApi(context);
        this.kugouApi = new JsonSongApi(context, "kugou", MusicSource.KUGOU);
        this.neteaseApi = new JsonSongApi(context, "netease", MusicSource.NETEASE);
        this.jsSourceManager = new JsSourceManager(context);
    }

    /** The built-in client of source, or null for the sources without one. */
    public MusicPlatformApi<?> api(MusicSource source) {
        switch (source) {
            case KUWO:
                return kuwoApi;
            case QQ:
                return qqApi;
            case KUGOU:
                return kugouApi;
            case NETEASE:
                return neteaseApi;
            default:
                return null;
        }
    }

    public List<Playlist> searchQqPlaylists(String keyword, int page, int limit) throws IOException, JSONException {
        return qqApi.searchPlaylists(keyword, page, limit);
    }

    public List<Playlist> searchKugouPlaylists(String keyword, int page, int limit) throws IOException, JSONException {
        return kugouApi.searchPlaylists(keyword, page, limit);
    }

    public List<Playlist> searchNeteasePlaylists(String keyword, int page, int limit) throws IOException, JSONException {
        return neteaseApi.searchPlaylists(keyword, page, limit);
    }
}
