package com.cyvirix.tv.service.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PlaybackSession;

/** The playback service: its media session and whether it is playing. */
public class PlayerService extends Service {
    public PlaybackSession session;
    public boolean playing;

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
