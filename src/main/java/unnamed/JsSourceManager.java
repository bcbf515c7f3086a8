package unnamed;

import android.content.Context;
import com.cyvirix.tv.data.database.CyviRixDatabase;
import com.cyvirix.tv.data.database.MusicSourceEntity;
import com.whl.quickjs.wrapper.JSObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the script of the enabled JS music source (the enabled row of music_sources). The script
 * defines search(keyword, page, limit), which gives an array of songs (id, name, artist, album,
 * duration in seconds, picUrl) or that array as JSON text, and getUrl(id, quality), which gives the
 * address a song plays from.
 */
public final class JsSourceManager {
    private final Context context;
    private final JsEngine engine = new JsEngine();
    /** The ids of the play sources that failed to load. */
    public final Set<String> unavailableSources = new HashSet<>();

    public JsSourceManager(Context context) {
        this.context = context;
    }

    public void setSourceAvailable(String id, boolean available) {
        if (available) {
            unavailableSources.remove(id);
        } else {
            unavailableSources.add(id);
        }
    }

    /** The script of the enabled source, or null when no source is enabled. */
    public String getCurrentScript() {
        MusicSourceEntity source = CyviRixDatabase.getInstance(context).musicSourceDao().getEnabled();
        return source == null ? null : source.scriptContent;
    }

    /** Runs a function of the enabled source's script; the script is loaded when it changed. */
    private Object call(String function, Object... args) throws Exception {
        String script = getCurrentScript();
        if (script == null) {
            throw new IllegalStateException("没有启用的JS源");
        }
        if (!script.equals(engine.script)) {
            engine.load(script);
        }
        return new BackgroundTask(engine, function, args, 7).invoke();
    }

    /** The address the enabled source's script gives for the song at the quality (its id: 128k ... flac24bit). */
    public String getSongUrl(String songmid, String quality) throws Exception {
        Object url = call("getUrl", songmid, quality);
        if (url == null) {
            throw new IllegalStateException("JS源未返回播放地址");
        }
        return url.toString();
    }

    public JsSearchResult search(String keyword, int page, int limit) {
        try {
            Object value = call("search", keyword, page, limit);
            if (value == null) {
                return new JsSearchResult.Error("JS源未返回搜索结果");
            }
            JSONArray items = new JSONArray(value instanceof JSObject ? ((JSObject) value).stringify() : value.toString());
            List<FavoriteParams> songs = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                songs.add(new FavoriteParams(item.getString("id"), item.getString("name"), item.optString("artist"),
                        item.optString("album"), item.optLong("duration"), item.optString("picUrl", null), MusicSource.LX));
            }
            return new JsSearchResult.Success(songs);
        } catch (Exception e) {
            return new JsSearchResult.Error(String.valueOf(e.getMessage()));
        }
    }
}
