package unnamed;

import android.util.Log;

/** Stands in for an outlined Log.w call whose message is prefix followed by detail. */
public final class Logger {
    public static void warning(String prefix, String detail, String tag) {
        Log.w(tag, prefix + detail);
    }
}
