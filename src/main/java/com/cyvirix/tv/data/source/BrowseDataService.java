package com.cyvirix.tv.data.source;

import android.content.Context;
import android.util.Log;
import com.cyvirix.tv.data.database.CacheItemEntity;
import com.cyvirix.tv.data.database.CyviRixDatabase;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONException;
import unnamed.CacheItemDao;
import unnamed.FavoriteParams;
import unnamed.FavoriteType;
import unnamed.HotKeyFetchContinuation;
import unnamed.MusicPlatformApi;
import unnamed.MusicSearchService;

/**
 * Browsing data from the music platforms: a playlist's songs, and QQ Music's hot search keywords,
 * which are fetched once and then served from cache_items for a day.
 */
public final class BrowseDataService {
    private static final String QQ_HOT_KEY_CACHE_KEY = "qq_hot_key";
    private static final long QQ_HOT_KEY_LIFETIME_MS = 24 * 60 * 60 * 1000L;

    private final Context context;
    public final MusicSearchService searchService;

    public BrowseDataService(Context context, MusicSearchService searchService) {
        this.context = context;
        this.searchService = searchService;
    }

    /** One page (from 1) of the songs of the playlist id on the platform type. */
    public final List<FavoriteParams> getPlaylistSongs(FavoriteType type, String id, int page, int size)
            throws IOException, JSONException {
        return searchService.api(type.source).getPlaylistSongs(id, page, size);
    }

    /**
     * Suspends: the hot keywords, read on the IO dispatcher; HotKeyFetchContinuation is the frame
     * that resumes here. A failed fetch gives an empty list and is not cached.
     */
    public final Object fetchQqHotKeyOnce(Continuation completion) {
        HotKeyFetchContinuation frame;
        if (completion instanceof HotKeyFetchContinuation
                && (((HotKeyFetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (HotKeyFetchContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HotKeyFetchContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> loadQqHotKeys(), frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    private List<String> loadQqHotKeys() {
        CacheItemDao cache = CyviRixDatabase.getInstance(context).cacheItemDao();
        long now = System.currentTimeMillis();
        try {
            CacheItemEntity cached = cache.find(QQ_HOT_KEY_CACHE_KEY, now);
            if (cached != null) {
                return MusicPlatformApi.strings(new JSONArray(cached.value));
            }
            List<String> hotKeys = searchService.qqApi.getHotKeys();
            cache.insert(new CacheItemEntity(now + QQ_HOT_KEY_LIFETIME_MS, QQ_HOT_KEY_CACHE_KEY,
                    new JSONArray(hotKeys).toString()));
            return hotKeys;
        } catch (IOException | JSONException e) {
            Log.e("LX-BrowseData", "获取热搜词失败: " + e.getMessage());
            return Collections.emptyList();
        }
    }
}
