package com.cyvirix.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.cyvirix.tv.service.player.PlayerService;

import musicplatform.MusicPlatformServer;
import unnamed.VoiceBridge;

/**
 * The program's start (see README): hosts MainActivity the way the TV launcher does, or the way a
 * voice search does when -Dvoice_query=... is given, lets the main looper run until the home's first
 * load has come back, and prints what the screen shows and the log. It asserts nothing; surefire runs it
 * only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The music platforms' stand-in server; the app's clients read its address from this property.
        MusicPlatformServer platforms = MusicPlatformServer.start();
        System.setProperty(MusicPlatformServer.BASE_URL_PROPERTY, platforms.baseUrl());
        System.out.println("== music platforms at " + platforms.baseUrl());
        // The host binds the player service for the view model, as Android does on a device.
        Service player = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), player.onBind(null));
        String query = System.getProperty("voice_query");
        Intent intent = query == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                : new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("voice_query", query);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home's first load (hot keywords, playlists) comes back from the platforms' threads, for up to 30 seconds.
        for (int i = 0; i < 3000 && activity.viewModel.homeJob != null && !activity.viewModel.homeJob.isCompleted(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== screen of " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== pending voice query: " + VoiceBridge.pendingText.getValue());
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        platforms.stop();
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
