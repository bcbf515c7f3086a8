/*
 * Handles voice recognition results for MainActivity, and index chooses whether invoke receives
 * recognized text or an error code. Text that is not blank is logged under the tag VoiceKey and
 * passed to VoiceBridge.publishText, while blank text shows a fixed short toast. Error codes are
 * logged and mapped to a toast message.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.Toast;

import com.cyvirix.tv.MainActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class VoiceRecognitionCallback implements Callback {
    public final MainActivity activity;
    /**
     * 0 makes invoke treat its argument as a String result, and any other value treats it as an
     * Integer error code.
     */
    public final int index;

    public VoiceRecognitionCallback(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Starting message text; every error case that reaches the toast replaces it first.
        String message = "没听清，请再说一次";
        switch (index) {
            case 0: {
                // A value that is not a String fails this cast with ClassCastException.
                String text = (String) value;
                if (!StringsKt.isBlank(text)) {
                    Log.d("VoiceKey", "result=" + text);
                    VoiceBridge.publishText(text);
                } else {
                    Toast.makeText(this.activity, "没听清，请再说一次", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing a null value throws NullPointerException, and a value that is not an
                // Integer fails the cast.
                int errorCode = (Integer) value;
                Log.d("VoiceKey", "error=" + errorCode);
                // ERROR_NO_MATCH is only logged and shows no toast. Every other code shows a short toast.
                if (errorCode != SpeechRecognizer.ERROR_NO_MATCH) {
                    // Codes -1 and -2 are not SpeechRecognizer constants and get their own fixed
                    // messages, while each named SpeechRecognizer error maps to one message.
                    switch (errorCode) {
                        case -2:
                            message = "\u8bed\u97f3\u8bc6\u522b\u542f\u52a8\u5931\u8d25";
                            break;
                        case -1:
                            message = "\u8bbe\u5907\u6ca1\u6709\u8bed\u97f3\u8bc6\u522b\u670d\u52a1\uff08\u53ef\u5b89\u88c5\u300c\u8baf\u98de\u8bed\u97f3\u5f15\u64ce\u300d\u6216\u7528\u624b\u673a\u626b\u7801\u8bed\u97f3\u8f93\u5165\uff09";
                            break;
                        case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                            message = "网络超时";
                            break;
                        case SpeechRecognizer.ERROR_NETWORK:
                            message = "网络错误";
                            break;
                        case SpeechRecognizer.ERROR_AUDIO:
                            message = "录音出错（检查麦克风）";
                            break;
                        case SpeechRecognizer.ERROR_SERVER:
                            message = "识别服务器错误";
                            break;
                        case SpeechRecognizer.ERROR_CLIENT:
                            message = "识别客户端错误";
                            break;
                        case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                            message = "没有检测到说话声";
                            break;
                        case SpeechRecognizer.ERROR_NO_MATCH:
                            break;
                        case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                            message = "识别服务忙，请稍后再试";
                            break;
                        case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                            message = "没有录音权限";
                            break;
                        default:
                            // Any code without its own case gets a message built by
                            // StringUtil.surround from the two fixed strings and the numeric code.
                            message = StringUtil.surround("语音识别失败（", "）", errorCode);
                            break;
                    }
                    Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
