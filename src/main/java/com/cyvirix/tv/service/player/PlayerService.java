package com.cyvirix.tv.service.player;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import unnamed.FavoriteParams;
import unnamed.LocalConfig;
import unnamed.MediaEngine;
import unnamed.MediaEntry;
import unnamed.PlaybackException;
import unnamed.PlaybackItem;
import unnamed.PlaybackProgressKt;
import unnamed.PlaybackProgressState;
import unnamed.PlaybackSession;
import unnamed.PlayerEventListener;
import unnamed.PlayerFormatListener;
import unnamed.QqMusicHandler;
import unnamed.ViewModelHolder;

/**
 * The playback service: it owns the player and its media session, plays the songs the view model
 * hands it, and reports to that view model (viewModelHolder) the quality actually playing
 * (PlayerFormatListener), whether it plays, and each song's end; PlaybackProgressUpdater reads the
 * player through it (QqMusicHandler) for the position and progress.
 */
public class PlayerService extends Service implements QqMusicHandler {
    public MediaEngine player;
    public PlaybackSession session;
    public ViewModelHolder viewModelHolder;
    public final PlaybackProgressState progressState = new PlaybackProgressState();

    /** What a bound client gets: this service. */
    public final class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaEngine();
        player.addListener(new PlayerFormatListener(this));
        player.addListener(new PlayerEventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (viewModelHolder != null) {
                    viewModelHolder.viewModel.isPlaying.setValue(isPlaying);
                }
                PlaybackProgressKt.followProgress(PlayerService.this);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == MediaEngine.STATE_ENDED && viewModelHolder != null) {
                    viewModelHolder.viewModel.onSongEnded();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (viewModelHolder != null) {
                    viewModelHolder.viewModel.toastMessage.setValue("播放失败: " + error.getMessage());
                }
            }
        });
        session = new PlaybackSession();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        session.release();
        player.release();
        super.onDestroy();
    }

    /** Plays the song from url, from its start. */
    public void play(String url, FavoriteParams song) {
        player.setMediaItem(new MediaEntry(song.id, new LocalConfig(Uri.parse(url), song.id)));
        player.prepare();
        player.play();
    }

    public void resume() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
        PlaybackProgressKt.followProgress(this);
    }

    /** The engine stand-in takes a prepared item whole: it is buffered to its end. */
    @Override
    public long bufferProgress(PlaybackItem item, long totalDuration) {
        return player.playbackState == MediaEngine.STATE_IDLE ? 0 : totalDuration;
    }

    @Override
    public long playbackPosition(PlaybackItem item) {
        return player.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }
}
