package unnamed;

import android.content.Context;
import org.json.JSONObject;

/**
 * Netease's API client; its songs stay the JSON objects that its server gives.
 */
public final class NeteaseApi extends MusicPlatformApi<JSONObject> {
    public NeteaseApi(Context context) {
        super(context, "netease", MusicSource.NETEASE);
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
