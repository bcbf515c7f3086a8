/*
 * Kuwo client: parseSong turns the server's JSON object into KuwoSong, and toSong turns that into
 * the shared song model tagged with KUWO.
 */
package unnamed;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kuwo's API client; its songs are KuwoSong.
 */
public final class KuwoApi extends MusicPlatformApi<KuwoSong> {
    public KuwoApi(Context context) {
        super(context, "kuwo", MusicSource.KUWO);
    }

    @Override
    protected KuwoSong parseSong(JSONObject song) throws JSONException {
        // duration, id, name, artist and album are required, and a missing one throws
        // JSONException; albumId and picUrl become null when absent.
        return new KuwoSong(song.getLong("duration"), song.getString("id"), song.getString("name"),
                song.getString("artist"), song.getString("album"), song.optString("albumId", null),
                song.optString("picUrl", null), strings(song.optJSONArray("types")));
    }

    @Override
    public FavoriteParams toSong(KuwoSong song) {
        // albumId and types are not carried over, so the song model keeps only the fields it
        // shares.
        return new FavoriteParams(song.songId, song.name, song.artist, song.album, song.duration, song.picUrl, source);
    }
}
