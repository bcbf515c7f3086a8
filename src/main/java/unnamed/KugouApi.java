package unnamed;

import android.content.Context;
import org.json.JSONObject;

/**
 * Kugou's API client; its songs stay the JSON objects that its server gives.
 */
public final class KugouApi extends MusicPlatformApi<JSONObject> {
    public KugouApi(Context context) {
        super(context, "kugou", MusicSource.KUGOU);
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
