/*
 * Handles voice intents delivered through onStartCommand, and cannot be bound since onBind returns
 * null. Each start first tries to enter the foreground with a minimal notification. It then logs
 * the action and every extra on one line and hands the intent to
 * VoiceSearchUtils.handleVoiceIntent, with the service as the Context. Both the null-intent path
 * and the normal path return START_NOT_STICKY.
 */
package com.cyvirix.tv.voice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.Set;

import unnamed.ApiCompat;
import unnamed.Failure;
import unnamed.NotificationBuilder;
import unnamed.StringUtil;
import unnamed.VoiceSearchUtils;

public final class XiajieVoiceService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Acts only on API 26 and up; older releases skip the foreground step entirely. The channel is
     * created once and reused on later starts. IMPORTANCE_MIN and PRIORITY_MIN keep the
     * notification as unobtrusive as the platform allows. Id 1001 identifies this service's
     * notification.
     */
    public final void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel("xiajie_voice") == null) {
                ApiCompat.beforeNotificationChannel();
                notificationManager.createNotificationChannel(new NotificationChannel("xiajie_voice", "语音服务", NotificationManager.IMPORTANCE_MIN));
            }
            NotificationBuilder builder = new NotificationBuilder(this, "xiajie_voice");
            builder.notification.icon = android.R.drawable.ic_btn_speak_now;
            builder.contentTitle = NotificationBuilder.limitLength("小草落雪语音服务");
            builder.priority = Notification.PRIORITY_MIN;
            startForeground(1001, builder.build());
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // This runs before the null check, so every start, including one with a null intent,
        // attempts the foreground step; any exception from it is discarded and handling continues.
        try {
            startForegroundNotification();
        } catch (Throwable unused) {
        }
        if (intent == null) {
            // START_NOT_STICKY: the system does not recreate the service to redeliver after
            // killing it. A null intent does nothing beyond the foreground step.
            return Service.START_NOT_STICKY;
        }
        // Builds one debug line such as "action=A | k1=v1 | k2=null".
        StringBuilder sb = new StringBuilder(StringUtil.concat("action=", intent.getAction()));
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            if (keySet != null) {
                for (String key : keySet) {
                    sb.append(" | ");
                    sb.append(key);
                    sb.append('=');
                    String text = null;
                    Object value;
                    // Each value is read from another intent.getExtras() call rather than from the
                    // outer extras. A null bundle or null value logs as "null". A Throwable while
                    // reading or formatting is wrapped in Failure, so that entry also logs as
                    // "null" instead of stopping the loop.
                    try {
                        BaseBundle bundle = intent.getExtras();
                        if (bundle != null) {
                            Object raw = bundle.get(key);
                            if (raw != null) {
                                value = raw.toString();
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } catch (Throwable th) {
                        value = new Failure(th);
                    }
                    if (!(value instanceof Failure)) {
                        text = (String) value;
                    }
                    sb.append(text);
                }
            }
        }
        Log.d("XiajieVoice", "service: " + sb);
        VoiceSearchUtils.handleVoiceIntent(this, intent);
        return Service.START_NOT_STICKY;
    }
}
