package unnamed;

import android.content.Context;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A music platform's HTTP API: song search, playlist search, a playlist's songs and a song's URL, each a GET
 * under /{platform}/ of the base URL that the "music_api_base_url" setting of lx_settings (or the
 * system property music.api.base_url) names. T is the platform's own song shape.
 */
public abstract class MusicPlatformApi<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    public final String platform;
    public final MusicSource source;

    protected MusicPlatformApi(Context context, String platform, MusicSource source) {
        this.context = context;
        this.platform = platform;
        this.source = source;
    }

    protected abstract T parseSong(JSONObject song) throws JSONException;

    public abstract FavoriteParams toSong(T song);

    public SongSearchResponse<T> search(String keyword, int page, int limit) throws IOException, JSONException {
        JSONObject body = get("search", "keyword", keyword, "page", String.valueOf(page), "limit", String.valueOf(limit));
        List<T> songs = new ArrayList<>();
        JSONArray items = body.getJSONArray("songs");
        for (int i = 0; i < items.length(); i++) {
            songs.add(parseSong(items.getJSONObject(i)));
        }
        return new SongSearchResponse<>(songs);
    }

    public List<Playlist> searchPlaylists(String keyword, int page, int limit) throws IOException, JSONException {
        JSONArray items = get("playlist/search", "keyword", keyword, "page", String.valueOf(page), "limit",
                String.valueOf(limit)).getJSONArray("playlists");
        List<Playlist> playlists = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            playlists.add(new Playlist(item.getString("id"), item.getString("name"), item.optString("creator"),
                    item.optInt("songCount"), source));
        }
        return playlists;
    }

    public List<FavoriteParams> getPlaylistSongs(String id, int page, int size) throws IOException, JSONException {
        JSONArray items = get("playlist/songs", "id", id, "page", String.valueOf(page), "size", String.valueOf(size))
                .getJSONArray("songs");
        List<FavoriteParams> songs = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            songs.add(toSong(parseSong(items.getJSONObject(i))));
        }
        return songs;
    }

    /** The address the song's audio plays from at the quality (its id: 128k, 320k, flac or flac24bit). */
    public String getSongUrl(String songmid, String quality) throws IOException, JSONException {
        return get("url", "songmid", songmid, "quality", quality).getString("url");
    }

    /** GETs /{platform}/{action} with the given name, value pairs as its query and reads the JSON answer. */
    protected JSONObject get(String action, String... params) throws IOException, JSONException {
        String baseUrl = baseUrl();
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IOException("未设置音乐平台地址 (music_api_base_url)");
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url(baseUrl, action, params)).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return new JSONObject(response.body().string());
        }
    }

    /** {baseUrl}/{platform}/{action} with the given name, value pairs as its query: the clients' one address rule. */
    public HttpUrl url(String baseUrl, String action, String... params) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder().addPathSegments(platform + "/" + action);
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        return url.build();
    }

    /** The "music_api_base_url" setting of lx_settings, else the system property music.api.base_url, or null. */
    public String baseUrl() {
        return context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                .getString("music_api_base_url", System.getProperty("music.api.base_url"));
    }

    public static ArrayList<String> strings(JSONArray array) throws JSONException {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.getString(i));
        }
        return values;
    }
}
