/*
 * Runs one of four cache-clearing requests chosen by index, each through SettingsScreen.clearCache
 * with the same scope, state holders, context and completion callback. The branches differ only in
 * the message text, the boolean flag and the CacheSelector number they pass along.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheAction implements Supplier {
    public final MutableState allCache;
    public final MutableState audioCache;
    public final Supplier onDone;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState coverCache;
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value, including
     * a negative one, takes the default branch.
     */
    public final int index;
    public final MutableState songCache;
    public final MutableState wordCache;
    public ClearCacheAction(int index, CoroutineScope scope, Supplier onDone, MutableState audioCache, MutableState songCache, MutableState wordCache, MutableState coverCache, MutableState allCache, Context context) {
        this.index = index;
        this.scope = scope;
        this.audioCache = audioCache;
        this.onDone = onDone;
        this.songCache = songCache;
        this.context = context;
        this.wordCache = wordCache;
        this.coverCache = coverCache;
        this.allCache = allCache;
    }
    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE right after handing off to clearCache, so callers get
        // no result from it.
        Unit result = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Indices 0 and 1 pass true as the flag, while index 2 and the default pass false.
                SettingsScreen.clearCache(this.scope, this.audioCache, this.onDone, this.songCache, this.context, this.wordCache, this.coverCache, this.allCache, "已清空音频缓存", true, new CacheSelector(14));
                return result;
            case 1:
                SettingsScreen.clearCache(this.scope, this.audioCache, this.onDone, this.songCache, this.context, this.wordCache, this.coverCache, this.allCache, "已清空全部缓存", true, new CacheSelector(11));
                return result;
            case 2:
                SettingsScreen.clearCache(this.scope, this.audioCache, this.onDone, this.songCache, this.context, this.wordCache, this.coverCache, this.allCache, "已清空歌词缓存", false, new CacheSelector(10));
                return result;
            default:
                SettingsScreen.clearCache(this.scope, this.audioCache, this.onDone, this.songCache, this.context, this.wordCache, this.coverCache, this.allCache, "已清空封面缓存", false, new CacheSelector(13));
                return result;
        }
    }
}
