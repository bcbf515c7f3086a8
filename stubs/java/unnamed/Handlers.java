package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

/** Stands in for the handler and coroutine-context helpers Compose calls. */
public final class Handlers {
    private Handlers() {
    }

    /** HandlerCompat.createAsync: a handler whose messages skip vsync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
