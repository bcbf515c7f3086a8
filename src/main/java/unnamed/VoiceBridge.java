/*
 * A process-wide voice bridge kept in static fields. State flows expose the latest recognized
 * text, the last attempt, an attempt count and a command to observers. extractQuery pulls a short
 * spoken phrase out of any Bundle, first from known keys (unwrapping JSON payloads), then from any
 * short string with Chinese characters, and publishText stores trimmed text. registerWithAssistant
 * sends a register request to an external voice assistant service through up to three intents.
 * Each intent is tried only when the previous one threw, and registered is set when the first or
 * second start call returns normally.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;

public abstract class VoiceBridge {
    /**
     * Volatile so that a write from the registering thread is seen by other threads; only the
     * first two registration attempts set it.
     */
    public static volatile boolean registered;

    // 最新一次有效语音文本
    public static final MutableStateFlow _pendingText = th1.MutableStateFlow(null);
    /**
     * Read-only view of _pendingText; writes go through publishText or directly to _pendingText.
     */
    public static final StateFlow pendingText = FlowKt.asStateFlow(VoiceBridge._pendingText);

    public static final MutableStateFlow _lastAttempt = th1.MutableStateFlow(null);
    /**
     * Read-only view of _lastAttempt.
     */
    public static final StateFlow lastAttempt = FlowKt.asStateFlow(VoiceBridge._lastAttempt);

    public static final StateFlow attemptCount = FlowKt.asStateFlow(th1.MutableStateFlow(0));

    /**
     * The latest voice control command under its canonical name (NEXT, PREV, PLAY, PAUSE, TOGGLE,
     * REPLAY, or the action as sent); the player clears it to null once handled.
     */
    public static final MutableStateFlow pendingCommand = th1.MutableStateFlow(null);

    /**
     * 从 Bundle 中提取语音文本：先按常见键查找（值为 JSON 时取其中的文本字段），
     * 再退而查找任意不超过 60 字符、含中文字符的字符串值。
     */
    public static String extractQuery(Bundle bundle) {
        // A null bundle returns null without scanning.
        if (bundle != null) {
            // Keys are tried in this order and the first usable value wins, so query beats text
            // when both are set.
            for (String key : (List<String>) CollectionsKt.listOf(new String[]{"query", "queryText", "text", "result", "keyword",
                    "content", "asr_text", "asrText", "voice_text", "voiceText", "recognizeText", "resultText", "data",
                    "sentence"})) {
                Object value;
                try {
                    // A throwing get is wrapped in a Failure and then treated as null, so one unreadable
                    // key does not end the scan.
                    value = bundle.get(key);
                } catch (Throwable e) {
                    value = new Failure(e);
                }
                if (value instanceof Failure) {
                    value = null;
                }
                // Non-string and blank values fall through to the next key.
                if (value instanceof String && !StringsKt.isBlank((CharSequence) value)) {
                    String text = StringsKt.trim((String) value).toString();
                    // A value starting with a brace is used only through its JSON fields; if none
                    // yields text, the scan moves to the next key instead of returning the raw
                    // string.
                    if (StringsKt.startsWith(text, "{", false)) {
                        String fromJson;
                        parsed: {
                            try {
                                JSONObject json = new JSONObject(text);
                                for (String jsonKey : (List<String>) CollectionsKt.listOf(new String[]{"text", "query", "keyword",
                                        "result", "asr_text", "sentence"})) {
                                    // A field that is present but blank does not stop the search;
                                    // the next listed field is tried.
                                    if (json.has(jsonKey)) {
                                        fromJson = json.optString(jsonKey, "");
                                        if (!StringsKt.isBlank(fromJson)) {
                                            break parsed;
                                        }
                                    }
                                }
                                // Falls back to a nested data object whose four fields are read
                                // with optString, where a missing field yields the empty default
                                // and is skipped as blank.
                                if (json.has("data")) {
                                    Object data = json.opt("data");
                                    if (data instanceof JSONObject) {
                                        for (String jsonKey : (List<String>) CollectionsKt.listOf(new String[]{"text", "query",
                                                "keyword", "result"})) {
                                            fromJson = ((JSONObject) data).optString(jsonKey, "");
                                            if (!StringsKt.isBlank(fromJson)) {
                                                break parsed;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                // JSON 解析失败，忽略该值
                            }
                            // Reached when no field had text or parsing threw, and leaves null so
                            // the key is skipped.
                            fromJson = null;
                        }
                        if (fromJson != null) {
                            return fromJson;
                        }
                        continue;
                    }
                    // Non-JSON text starting with com. is rejected and the scan moves on;
                    // otherwise the trimmed text is returned, so "  play  " gives "play".
                    if (!StringsKt.startsWith(text, "com.", false)) {
                        return text;
                    }
                }
            }
            // A second pass over every key, in the order keySet gives, looks for a short untrimmed
            // string holding at least one character in the range checked below.
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                Object value;
                try {
                    value = bundle.get(key);
                } catch (Throwable e) {
                    value = new Failure(e);
                }
                if (value instanceof Failure) {
                    value = null;
                }
                if (value instanceof String) {
                    String text = (String) value;
                    int length = text.length();
                    // Length must be 1 to 60 inclusive, so a 61-character string is skipped.
                    if (1 <= length && length < 61) {
                        // Strings containing :// or starting with com. are excluded before the
                        // character scan.
                        if (!StringsKt.contains(text, "://", false) && !StringsKt.startsWith(text, "com.", false)) {
                            // 播放音乐 matches at its first character, while an all-Latin string such
                            // as play never matches.
                            for (int i = 0; i < text.length(); i++) {
                                char ch = text.charAt(i);
                                // 常用汉字范围
                                if ('\u4e00' <= ch && ch < '\u9fa6') {
                                    return text;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null when neither pass finds any text.
        return null;
    }

    public static void publishText(String raw) {
        // Blank input leaves the current value in place; otherwise the trimmed text is stored, and
        // a value equal to the current one does not notify the state flow's collectors.
        if (!StringsKt.isBlank(raw)) {
            String clean = StringsKt.trim(raw).toString();
            _pendingText.setValue(clean);
        }
    }

    // 注册到平安语音：先用显式组件，失败后改用包名隐式 Intent，再失败则尝试 aispeechgl 包
    public static void registerWithAssistant(Context ctx) {
        // True only when the start call for the explicit component returned without throwing.
        boolean sent;
        try {
            // All three attempts send the same action, with the caller's package name under two
            // extra keys and category as the long 32.
            Intent intent = new Intent("com.peasun.aispeech.action.app.register");
            intent.setClassName("com.peasun.aispeech", "com.peasun.aispeech.aiopen.AIOpenService");
            intent.putExtra("package_name", ctx.getPackageName());
            intent.putExtra("api_package", ctx.getPackageName());
            intent.putExtra("category", 32L);
            // On O and later the start goes through ContextCompat.startForegroundService; before that startService is called
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(ctx, intent);
            } else {
                ctx.startService(intent);
            }
            Log.d("VoiceBridge", "register sent (explicit component)");
            // Set only after the start call returned, so a throwing start leaves it unchanged.
            registered = true;
            sent = true;
        } catch (Throwable e) {
            sent = false;
        }
        // This intent names only the package, so the system resolves the service within that
        // package instead of using a named class.
        if (!sent) {
            Throwable failure = null;
            try {
                Intent intent = new Intent("com.peasun.aispeech.action.app.register");
                intent.setPackage("com.peasun.aispeech");
                intent.putExtra("package_name", ctx.getPackageName());
                intent.putExtra("api_package", ctx.getPackageName());
                intent.putExtra("category", 32L);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(ctx, intent);
                } else {
                    ctx.startService(intent);
                }
                Log.d("VoiceBridge", "register service sent (xiajie, package intent)");
                registered = true;
            } catch (Throwable e) {
                failure = e;
            }
            // The third attempt targets a second package and runs only when the second attempt
            // threw.
            if (failure != null) {
                try {
                    Intent intent = new Intent("com.peasun.aispeech.action.app.register");
                    intent.setPackage("com.peasun.aispeechgl");
                    intent.putExtra("package_name", ctx.getPackageName());
                    intent.putExtra("api_package", ctx.getPackageName());
                    intent.putExtra("category", 32L);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(ctx, intent);
                    } else {
                        ctx.startService(intent);
                    }
                } catch (Throwable ignored) {
                }
                // Logs the second attempt's error whether or not the third succeeded; errors from
                // the third are swallowed, and registered is left as it was.
                Log.d("VoiceBridge", "register fallback: " + failure.getMessage());
            }
        }
    }
}
