/*
 * Listens to player events and reacts to just one. When the audio input format changes, it maps
 * codecs, MIME type, bitrate and sample rate to a Quality and pushes it to the player's view
 * model. Every other callback here is empty.
 */
package unnamed;

import android.util.Log;

import com.cyvirix.tv.service.player.PlayerService;

import java.util.Locale;

public final class PlayerFormatListener implements PlayerEventListener {

    public final PlayerService player;

    public PlayerFormatListener(PlayerService player) {
        this.player = player;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, AudioFormat format) {
        String codecs = format.codecs;
        String mime = format.mimeType;
        int bitrate = format.bitrate;
        int sampleRate = format.sampleRate;
        Log.d("PlayerService", "[音频格式] codecs=" + codecs + " mime=" + mime + " bitrate=" + bitrate + " sampleRate=" + sampleRate);

        // Map codecs and mime type to the quality that is actually playing
        Locale locale = Locale.ROOT;
        // A null codecs or mime becomes an empty string, and both are lowercased with Locale.ROOT
        // so matching does not depend on the device locale; codecs "fLaC" with mime null gives
        // "flac ".
        String fmt = (codecs == null ? "" : codecs).toLowerCase(locale) + " " + (mime != null ? mime : "").toLowerCase(locale);
        Log.d("PlayerService", "[mapFormat] codecs=" + codecs + " mime=" + mime + " bitrate=" + bitrate + " sampleRate=" + sampleRate + " fmt=" + fmt);
        Quality actualQuality;
        // FLAC is tested first, so a string naming both FLAC and MP4 maps as FLAC. A sample rate
        // of 96000 or more gives FLAC_24BIT, while 44100 gives FLAC.
        if (fmt.contains("flac")) {
            actualQuality = sampleRate >= 96000 ? Quality.FLAC_24BIT : Quality.FLAC;
        } else if (fmt.contains("mpeg") || fmt.contains("aac") || fmt.contains("mp4a") || fmt.contains("mp4")) {
            // Any bitrate under 320000, negative ones included, maps to QUALITY_128K: codecs
            // "mp4a.40.2" at 256000 gives 128K, and at 320000 gives 320K.
            actualQuality = bitrate < 320000 ? Quality.QUALITY_128K : Quality.QUALITY_320K;
        } else {
            Log.w("PlayerService", "[mapFormat] 未知音频格式: codecs=" + codecs + " mime=" + mime);
            actualQuality = null;
        }
        if (actualQuality == null) return;

        String label = actualQuality.label;
        Log.i("PlayerService", "实际音质: " + label);
        ViewModelHolder holder = player.viewModelHolder;
        // Without a view model holder, the quality is only logged.
        if (holder != null) {
            Log.d("LX-MainViewModel", "onAudioFormatChanged: " + label + " (" + actualQuality.id + ")");
            holder.viewModel.actualQualityFlow.set(null, actualQuality);
        }
    }

    @Override
    public final void onTimelineSnapshot(EventTime eventTime, Tracks newTracks) {
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, int oldPositionMs, long newPositionMs) {
    }

    @Override
    public final void onPlaybackSessionChanged(PlaybackSession playbackSession, SessionInfo sessionInfo) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
    }
}
