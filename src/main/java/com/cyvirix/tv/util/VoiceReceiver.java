/*
 * Bridges a voice broadcast into the shared VoiceBridge state and the main screen. Logging, query
 * extraction and publishing run only when the intent carries an action. The pendingText check at
 * the end runs on every broadcast, so text left pending by an earlier call can still bring
 * MainActivity up when a later broadcast has no action.
 */
package com.cyvirix.tv.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cyvirix.tv.MainActivity;

import java.util.Set;

import unnamed.Failure;
import unnamed.StringUtil;
import unnamed.VoiceBridge;
import kotlin.text.StringsKt;

/**
 * Turns a voice broadcast into a search query. It logs every extra, publishes a non-blank query
 * through VoiceBridge.publishText, then brings MainActivity forward if a query is still pending.
 */
public final class VoiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("VoiceReceiver", "onReceive: " + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            Bundle extras = intent.getExtras();
            // Builds one debug line such as "action=A | k1=v1 | k2=null", so all extras appear in
            // a single log entry.
            StringBuilder sb = new StringBuilder("action=".concat(action));
            if (extras != null) {
                Set<String> keySet = extras.keySet();
                if (keySet != null) {
                    for (String key : keySet) {
                        sb.append(" | ");
                        sb.append(key);
                        sb.append('=');
                        String text = null;
                        Object value;
                        // If reading or formatting one value fails, the loop keeps going: the
                        // Throwable is wrapped in Failure, text stays null, and the entry is
                        // logged as "null", just like a missing value.
                        try {
                            Object raw = extras.get(key);
                            if (raw != null) {
                                value = raw.toString();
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
            Log.d("VoiceBridge", "received: " + sb);
            String query = VoiceBridge.extractQuery(extras);
            if (query == null) {
                query = VoiceBridge.extractQuery(intent.getExtras());
            }
            // A null or whitespace-only result publishes nothing; anything else is trimmed first,
            // so " hello " is published as "hello".
            if (query != null && !StringsKt.isBlank(query)) {
                Log.d("VoiceBridge", "query text = ".concat(query));
                VoiceBridge.publishText(StringsKt.trim(query).toString());
            }
        }
        // This is read after publishing, so a query just published here counts as pending.
        CharSequence pending = (CharSequence) VoiceBridge.pendingText.getValue();
        if (pending != null && !StringsKt.isBlank(pending)) {
            // SINGLE_TOP reuses MainActivity when it is already on top of its task, and any launch
            // failure is discarded so it never leaves onReceive.
            try {
                Intent launch = new Intent(context, MainActivity.class);
                // The new-task flag is required when starting an activity from a receiver context.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(launch);
            } catch (Throwable unused) {
            }
        }
    }
}
