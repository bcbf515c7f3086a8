/*
 * Android helpers for a voice-assistant integration plus small platform-API wrappers.
 * handleVoiceIntent reads broadcast intents, turning them into a search query (with
 * extractVoiceQuery parsing JSON payloads) or a playback command, then calls launchVoiceSearch to
 * open MainActivity. Results are handed on through VoiceBridge: publishText gets each query,
 * pendingCommand gets each control action, and VoiceBridge.registered picks how the activity is
 * launched. toColorSpace separately maps a color space definition to a platform ColorSpace.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import com.cyvirix.tv.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class VoiceSearchUtils {
    /**
     * Compares the definition by equality against each named constant in turn. BT2020_HLG and
     * BT2020_PQ map to named spaces only from API 34; on earlier versions they fall through to the
     * generic path below. An RGB definition with transferParameters becomes a parametric
     * ColorSpace.Rgb; one without them wraps its oetf and eotf functions and uses its min and max
     * range.
     */
    public static final ColorSpace toColorSpace(ColorSpaceDefinition definition) {
        ColorSpace colorSpace;
        if (Intrinsics.areEqual(definition, NamedColorSpaces.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Intrinsics.areEqual(definition, NamedColorSpaces.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            colorSpace = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ColorSpace namedColorSpace = null;
                if (Intrinsics.areEqual(definition, NamedColorSpaces.BT2020_HLG)) {
                    namedColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                } else if (Intrinsics.areEqual(definition, NamedColorSpaces.BT2020_PQ)) {
                    namedColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                }
                if (namedColorSpace != null) {
                    colorSpace = namedColorSpace;
                }
            }
            if (colorSpace == null) {
                if (definition instanceof RgbColorSpaceDefinition) {
                    String name = definition.name;
                    RgbColorSpaceDefinition rgbDefinition = (RgbColorSpaceDefinition) definition;
                    float[] whitePoint = rgbDefinition.whitePoint.toXyz();
                    TransferParameterSet parameters = rgbDefinition.transferParameters;
                    if (parameters != null) {
                        ColorSpace.Rgb.TransferParameters transferParameters = new ColorSpace.Rgb.TransferParameters(parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f, parameters.gamma);
                        ApiCompat.beforeRgbColorSpace();
                        colorSpace = new ColorSpace.Rgb(name, rgbDefinition.primaries, whitePoint, transferParameters);
                    } else {
                        ApiCompat.beforeRgbColorSpace();
                        TransferFunctionAdapter oetfAdapter = new TransferFunctionAdapter(rgbDefinition.oetf, 0);
                        TransferFunctionAdapter eotfAdapter = new TransferFunctionAdapter(rgbDefinition.eotf, 1);
                        colorSpace = new ColorSpace.Rgb(name, rgbDefinition.primaries, whitePoint, oetfAdapter, eotfAdapter, rgbDefinition.min, rgbDefinition.max);
                    }
                } else {
                    // A definition that is neither a matched constant nor an RGB definition falls
                    // back to sRGB instead of returning null.
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        return colorSpace;
    }

    /**
     * Building the intent inside try means any failure there returns quietly. When
     * VoiceBridge.registered is set, the activity is just started. Otherwise it is still started,
     * and a notification is also posted when the start threw or overlay permission is missing. So
     * without that permission a notification appears even when startActivity returned normally.
     */
    public static void launchVoiceSearch(Context context, String query) {
        Object launchIntent;
        try {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is required when context is not an Activity. SINGLE_TOP delivers to an
            // existing top instance instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A blank query adds no extra; the control path uses this to only bring the activity
            // forward.
            if (!StringsKt.isBlank(query)) {
                intent.putExtra("voice_query", query);
            }
            launchIntent = intent;
        } catch (Throwable th) {
            launchIntent = new Failure(th);
        }
        Intent launch = (Intent) (launchIntent instanceof Failure ? null : launchIntent);
        if (launch == null) {
            return;
        }
        if (VoiceBridge.registered) {
            try {
                context.startActivity(launch);
            } catch (Throwable ignored) {
                // A failed launch is ignored.
            }
            return;
        }
        Object overlayResult;
        try {
            overlayResult = Settings.canDrawOverlays(context);
        } catch (Throwable th) {
            overlayResult = new Failure(th);
        }
        // If canDrawOverlays itself throws, the permission is treated as absent.
        boolean canOverlay = (Boolean) (overlayResult instanceof Failure ? Boolean.FALSE : overlayResult);
        Object startResult;
        try {
            context.startActivity(launch);
            startResult = Unit.INSTANCE;
        } catch (Throwable th) {
            startResult = new Failure(th);
        }
        boolean startFailed = startResult instanceof Failure;
        Log.d("XiajieVoice", "background startActivity success=" + (!startFailed) + " canOverlay=" + canOverlay + " query=" + query);
        // Fall back to a notification when the activity could not be brought up directly
        if (startFailed || !canOverlay) {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                // Channels exist only from API 26. Once a channel exists, its importance stays as
                // first created, so changing IMPORTANCE_HIGH here has no effect on devices that
                // already have it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel("voice_search") == null) {
                    ApiCompat.beforeNotificationChannel();
                    notificationManager.createNotificationChannel(new NotificationChannel("voice_search", "语音搜索", NotificationManager.IMPORTANCE_HIGH));
                }
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Here the query is always put, even when blank.
                notificationIntent.putExtra("voice_query", query);
                // With the fixed request code 1001, a later post replaces the extras, so the newest
                // query wins.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 1001, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationBuilder builder = new NotificationBuilder(context, "voice_search");
                builder.notification.icon = android.R.drawable.ic_btn_speak_now;
                builder.contentTitle = NotificationBuilder.limitLength("语音搜索：".concat(query));
                builder.contentText = NotificationBuilder.limitLength("点击打开小草落雪并搜索");
                // PRIORITY_HIGH applies before API 26, where channel importance does not exist.
                builder.priority = Notification.PRIORITY_HIGH;
                builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
                builder.contentIntent = contentIntent;
                Notification notification = builder.build();
                // The fixed id 2001 means each new post replaces the previous voice notification.
                notificationManager.notify(2001, notification);
                Log.d("XiajieVoice", "voice notification posted: ".concat(query));
            } catch (Throwable ignored) {
                // A failed notification is ignored.
            }
        }
    }

    /**
     * This constructor with a channel id requires API 26.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * getAutofillId requires API 26, as do the scroll-factor getters below.
     */
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * A register.require action only triggers re-registration. For other intents, the
     * case-insensitive "common" extra picks the mode: "search" builds a query from keyword, singer
     * and song; "control" maps an action alias to a command; any other value, including a missing
     * one, tries the JSON "data" extra and then a list of plain extras.
     */
    public static void handleVoiceIntent(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "com.peasun.aispeech.action.app.register.require")) {
            long category = intent.getLongExtra("category", -1L);
            Log.d("XiajieVoice", "register.require category=" + category);
            // -1 is the default returned when the category extra is absent, so a missing category
            // also re-registers; other categories are ignored.
            if (category == 32 || category == -1) {
                VoiceBridge.registerWithAssistant(context);
                return;
            }
            return;
        }
        String common = intent.getStringExtra("common");
        String command = common != null ? common.toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(command, "search")) {
            String keyword = intent.getStringExtra("keyword");
            if (keyword == null) {
                keyword = "";
            }
            String songName = intent.getStringExtra("songName");
            if (songName == null) {
                songName = "";
            }
            String singerName = intent.getStringExtra("singerName");
            if (singerName == null) {
                singerName = "";
            }
            // A non-blank keyword always wins. Otherwise, singer "A" and song "B" give "A B" via
            // StringUtil.join, song alone gives "B", singer alone gives "A", and neither gives "",
            // which returns early below.
            String query = !StringsKt.isBlank(keyword) ? keyword : (StringsKt.isBlank(songName) || StringsKt.isBlank(singerName)) ? !StringsKt.isBlank(songName) ? songName : StringsKt.isBlank(singerName) ? "" : singerName : StringUtil.join(singerName, " ", songName);
            Log.d("XiajieVoice", "xiajie search: song=" + songName + " singer=" + singerName + " -> " + query);
            if (StringsKt.isBlank(query)) {
                return;
            }
            VoiceBridge.publishText(query);
            launchVoiceSearch(context, query);
            return;
        }
        if (!Intrinsics.areEqual(command, "control")) {
            String data = intent.getStringExtra("data");
            if (data != null) {
                String dataQuery = extractVoiceQuery(data);
                if (dataQuery != null) {
                    Log.d("XiajieVoice", "data json -> ".concat(dataQuery));
                    VoiceBridge.publishText(dataQuery);
                    launchVoiceSearch(context, dataQuery);
                    return;
                }
            }
            // Keys are tried in this order, and the first one yielding a usable query wins. Each
            // value is first parsed as JSON, and if that yields nothing the trimmed raw text is
            // used.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"query", "text", "voiceResult", "result", "keyword", "content", "sentence"})) {
                String extra = intent.getStringExtra(key);
                if (extra != null && !StringsKt.isBlank(extra)) {
                    String extraQuery = extractVoiceQuery(extra);
                    if (extraQuery == null) {
                        extraQuery = StringsKt.trim(extra).toString();
                    }
                    // Package names are not treated as queries
                    if (!StringsKt.isBlank(extraQuery) && !StringsKt.startsWith(extraQuery, "com.", false)) {
                        Log.d("XiajieVoice", key + " -> " + extraQuery);
                        VoiceBridge.publishText(extraQuery);
                        launchVoiceSearch(context, extraQuery);
                        return;
                    }
                }
            }
            return;
        }
        String action = intent.getStringExtra("action");
        if (action == null) {
            action = "";
        }
        Log.d("XiajieVoice", "xiajie control: ".concat(action));
        if (StringsKt.isBlank(action)) {
            return;
        }
        // Matching is case-insensitive, but an action with no matching case keeps its original
        // casing: "stop" stays "stop".
        String strToUpperCase = action.toUpperCase(Locale.ROOT);
        switch (strToUpperCase) {
            case "REPLAY":
            case "SING_AGAIN":
                action = "REPLAY";
                break;
            case "RESUME":
            case "RESUME_PLAY":
                action = "PLAY";
                break;
            case "PLAY_PAUSE":
                action = "TOGGLE";
                break;
            case "PLAY":
                action = "PLAY";
                break;
            case "PLAY_NEXT":
            case "NEXT":
            case "NEXT_SONG":
                action = "NEXT";
                break;
            case "PREV":
            case "PLAY_PREV":
            case "PRE_SONG":
                action = "PREV";
                break;
            case "PAUSE":
                action = "PAUSE";
                break;
        }
        if (!StringsKt.isBlank(action)) {
            VoiceBridge.pendingCommand.setValue(action);
        }
        // Passing an empty query opens the activity without a search so it can act on the pending
        // command.
        launchVoiceSearch(context, "");
    }

    /**
     * Returns null unless the trimmed text starts with "[" or "{", and any parse error or other
     * throw also yields null. Arrays are read element by element with JSONTokener. Objects with
     * clientContext MUSIC_SEARCH set the song and ACTOR_SEARCH the singer, and later elements
     * overwrite earlier ones. Example:
     * [{"clientContext":"ACTOR_SEARCH","params":"A"},{"clientContext":"MUSIC_SEARCH","params":"B"}]
     * gives "A B".
     */
    public static String extractVoiceQuery(String text) {
        String trimmed = StringsKt.trim(text).toString();
        if (!StringsKt.startsWith(trimmed, "[", false) && !StringsKt.startsWith(trimmed, "{", false)) {
            return null;
        }
        try {
            String singer = "";
            String song = "";
            if (StringsKt.startsWith(trimmed, "[", false)) {
                JSONTokener tokenizer = new JSONTokener(trimmed);
                ArrayList elements = new ArrayList();
                if (tokenizer.nextClean() != '[') {
                    throw tokenizer.syntaxError("A JSONArray text must start with '['");
                }
                char first = tokenizer.nextClean();
                // nextClean returns 0 at end of input, so an unterminated "[" raises a syntax
                // error, which the catch turns into null.
                if (first == 0) {
                    throw tokenizer.syntaxError("Expected a ',' or ']'");
                }
                if (first != ']') {
                    tokenizer.back();
                    while (true) {
                        // A comma where a value should be marks an empty slot stored as
                        // JSONObject.NULL. back() puts the comma back so the separator check below
                        // consumes it, so "[,1]" yields NULL and 1.
                        if (tokenizer.nextClean() == ',') {
                            tokenizer.back();
                            elements.add(JSONObject.NULL);
                        } else {
                            tokenizer.back();
                            elements.add(tokenizer.nextValue());
                        }
                        char separator = tokenizer.nextClean();
                        if (separator != 0) {
                            if (separator != ',') {
                                if (separator != ']') {
                                    throw tokenizer.syntaxError("Expected a ',' or ']'");
                                }
                                break;
                            }
                            char following = tokenizer.nextClean();
                            if (following == 0) {
                                throw tokenizer.syntaxError("Expected a ',' or ']'");
                            }
                            // A comma directly before "]" ends the array, so "[1,]" yields one
                            // element.
                            if (following == ']') {
                                break;
                            }
                            tokenizer.back();
                        } else {
                            throw tokenizer.syntaxError("Expected a ',' or ']'");
                        }
                    }
                }
                // Elements that are not JSON objects, such as strings, numbers or the NULL
                // placeholders, are skipped.
                for (Object element : elements) {
                    JSONObject item = element instanceof JSONObject ? (JSONObject) element : null;
                    if (item != null) {
                        String clientContext = item.optString("clientContext", "");
                        String params = item.optString("params", "");
                        if (Intrinsics.areEqual(clientContext, "MUSIC_SEARCH")) {
                            if (!StringsKt.isBlank(params)) {
                                song = params;
                            }
                        } else if (Intrinsics.areEqual(clientContext, "ACTOR_SEARCH")) {
                            if (!StringsKt.isBlank(params)) {
                                singer = params;
                            }
                        }
                    }
                }
                if (StringsKt.isBlank(song) || StringsKt.isBlank(singer)) {
                    if (!StringsKt.isBlank(song)) {
                        return song;
                    }
                    if (StringsKt.isBlank(singer)) {
                        return null;
                    }
                    return singer;
                }
                return singer + " " + song;
            }
            JSONObject record = new JSONObject(trimmed);
            // optString returns "" for a missing key, so absent keys count as blank and the next
            // key is tried.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"text", "query", "keyword", "voiceResult"})) {
                String value = record.optString(key, "");
                if (!StringsKt.isBlank(value)) {
                    return value;
                }
            }
            // Reached only when every key above is blank: singer and song name are joined when both
            // are set, else the one that is set is returned, else null.
            String songName = record.optString("songName", "");
            String singerName = record.optString("singerName", "");
            return (StringsKt.isBlank(songName) || StringsKt.isBlank(singerName)) ? !StringsKt.isBlank(songName) ? songName : StringsKt.isBlank(singerName) ? null : singerName : singerName + " " + songName;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * This and the setters below require API 26.
     */
    public static void disableBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    /**
     * GROUP_ALERT_ALL lets both the group summary and its child notifications sound or vibrate.
     */
    public static void setGroupAlertAll(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }
}
