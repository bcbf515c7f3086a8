package unnamed;

/**
 * Stands in for Media3's Player.Listener and AnalyticsListener, the events MediaEngine reports to
 * the listeners added to it; every event does nothing unless a listener overrides it.
 */
public interface PlayerEventListener {
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, AudioFormat format) {
    }

    default void onTimelineSnapshot(EventTime eventTime, Tracks newTracks) {
    }

    default void onPositionDiscontinuity(EventTime eventTime, int oldPositionMs, long newPositionMs) {
    }

    default void onPlaybackSessionChanged(PlaybackSession playbackSession, SessionInfo sessionInfo) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    /** The state went to one of MediaEngine's STATE_ values. */
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }
}
