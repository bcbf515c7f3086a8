/*
 * Logs each broadcast's action and extra keys, but not their values, logging null when there are
 * no extras. It then passes every intent unfiltered to VoiceSearchUtils.handleVoiceIntent.
 */
package com.cyvirix.tv.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import unnamed.VoiceSearchUtils;

public final class XiajieVoiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BaseBundle extras = intent.getExtras();
        Log.d("XiajieVoice", "receiver: " + action + " extras=" + (extras != null ? extras.keySet() : null));
        VoiceSearchUtils.handleVoiceIntent(context, intent);
    }
}
