package unnamed;

import android.content.Context;
import org.json.JSONObject;

/**
 * The API client of a platform (Kugou, Netease) whose songs stay the JSON objects that its server gives.
 */
public final class JsonSongApi extends MusicPlatformApi<JSONObject> {
    public JsonSongApi(Context context, String platform, MusicSource source) {
        super(context, platform, source);
    }

    @Override
    protected JSONObject parseSong(JSONObject song) {
        return song;
    }

    @Override
    public FavoriteParams toSong(JSONObject song) {
        return new FavoriteParams(song.optString("id"), song.optString("name"), song.optString("artist"),
                song.optString("album"), song.optLong("duration"), song.optString("picUrl", null), source);
    }
}
