package com.cyvirix.tv.service.player;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.FavoriteParams;
import unnamed.LocalConfig;
import unnamed.MediaEngine;
import unnamed.MediaEntry;
import unnamed.PlaybackException;
import unnamed.PlaybackSession;
import unnamed.PlayerEventListener;
import unnamed.PlayerFormatListener;
import unnamed.PlayerViewModel;
import unnamed.ViewModelHolder;

/**
 * The playback service: it owns the player and its media session, plays the songs the view model
 * hands it, and reports to that view model (viewModelHolder) the quality actually playing
 * (PlayerFormatListener), whether it plays, the position and progress, and each song's end.
 */
public class PlayerService extends Service {
    /** How often the position is published while playing. */
    public static final long POSITION_INTERVAL_MS = 500L;

    public MediaEngine player;
    public PlaybackSession session;
    public boolean playing;
    public ViewModelHolder viewModelHolder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable positionTick = this::publishPosition;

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
                playing = isPlaying;
                if (viewModelHolder != null) {
                    viewModelHolder.viewModel.isPlaying.setValue(isPlaying);
                }
                publishPosition();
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
        handler.removeCallbacks(positionTick);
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
        playing = false;
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        playing = false;
        if (player != null) {
            player.stop();
        }
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
        publishPosition();
    }

    /** Publishes the position and progress (0 to 1) to the view model, again after an interval while playing. */
    private void publishPosition() {
        handler.removeCallbacks(positionTick);
        if (viewModelHolder == null || player == null) {
            return;
        }
        PlayerViewModel viewModel = viewModelHolder.viewModel;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        viewModel.currentPosition.setValue(position);
        viewModel.progress.setValue(duration > 0 ? (float) position / duration : 0f);
        if (player.isPlaying()) {
            handler.postDelayed(positionTick, POSITION_INTERVAL_MS);
        }
    }
}
