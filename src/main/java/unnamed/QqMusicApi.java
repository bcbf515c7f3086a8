/*
 * Adapts the shared platform client to QQ Music. It builds QqMusicSong objects from JSON song
 * records, turns them back into FavoriteParams for favourites, and fetches the hot search
 * keywords.
 */
package unnamed;

import android.content.Context;
import java.io.IOException;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ Music's API client; its songs are QqMusicSong. It also serves the hot search keywords.
 */
public final class QqMusicApi extends MusicPlatformApi<QqMusicSong> {
    public QqMusicApi(Context context) {
        super(context, "qq", MusicSource.QQ);
    }

    @Override
    protected QqMusicSong parseSong(JSONObject song) throws JSONException {
        // When mediaMid is absent, the song id is also used as the media id.
        String songMid = song.getString("id");
        return new QqMusicSong(songMid, song.getString("name"), song.getString("artist"), song.getString("album"),
                song.optString("albumId", null), song.optString("mediaMid", songMid), song.optString("picUrl", ""),
                song.getLong("duration"), strings(song.optJSONArray("types")));
    }

    @Override
    public FavoriteParams toSong(QqMusicSong song) {
        // An empty cover URL becomes null in the favourite's parameters.
        return new FavoriteParams(song.songMid, song.name, song.artist, song.album, song.duration,
                song.picUrl.isEmpty() ? null : song.picUrl, source);
    }

    public List<String> getHotKeys() throws IOException, JSONException {
        // If the hotkey response has no hotkeys array, getJSONArray throws JSONException.
        return strings(get("hotkey").getJSONArray("hotkeys"));
    }
}
