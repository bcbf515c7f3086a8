/*
 * Two extension functions on MusicSearchService turn a SearchQuery into a NeteaseResult for one
 * MusicSource. searchSongs tries that source's built-in API and converts each raw hit with the
 * same API's toSong. It falls back to the JS source manager only when that list is empty and a
 * script is loaded. searchPlaylists hands off to per-source helpers. Both rethrow
 * CancellationException so coroutine cancellation propagates, and turn any other exception into an
 * error result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

private const val TAG = "MusicSearchService"

/**
 * 搜索歌曲
 */
suspend fun MusicSearchService.searchSongs(source: MusicSource, query: SearchQuery): NeteaseResult<SearchSongsResult> {
    // Destructuring follows SearchQuery's component order, so keyword, page and limit must stay
    // declared in that order.
    val (keyword, page, limit) = query
    return try {
        Log.d(TAG, "使用内置${source.getDisplayName()}API搜索: $keyword")
        val songs = when (source) {
            MusicSource.KUWO -> {
                val response = kuwoApi.search(keyword, page, limit)
                response.songs.map { kuwoApi.toSong(it) }
            }
            MusicSource.QQ -> {
                val response = qqApi.search(keyword, page, limit)
                response.songs.map { qqApi.toSong(it) }
            }
            MusicSource.KUGOU -> {
                val response = kugouApi.search(keyword, page, limit)
                response.songs.map { kugouApi.toSong(it) }
            }
            MusicSource.NETEASE -> {
                val response = neteaseApi.search(keyword, page, limit)
                response.songs.map { neteaseApi.toSong(it) }
            }
            // These two sources have no built-in search, so their empty list always sends them on
            // to the JS fallback.
            MusicSource.MIGU, MusicSource.LX -> emptyList()
        }

        if (songs.isNotEmpty()) {
            Log.d(TAG, "内置API搜索成功: ${songs.size} 首歌曲")
            // total is the size of this page only, not a count across all pages.
            return NeteaseResult.success(
                SearchSongsResult(
                    songs = songs,
                    total = songs.size,
                    page = page,
                    limit = limit
                )
            )
        }

        Log.d(TAG, "内置API无结果，尝试JS源搜索")
        val jsManager = jsSourceManager
        // With no script loaded the JS step is skipped and the empty success below is returned.
        if (jsManager.getCurrentScript() != null) {
            val jsResult = jsManager.search(keyword, page, limit)
            if (jsResult is JsSearchResult.Success) {
                return NeteaseResult.success(
                    SearchSongsResult(
                        songs = jsResult.songs,
                        total = jsResult.songs.size,
                        page = page,
                        limit = limit
                    )
                )
            } else if (jsResult is JsSearchResult.Error) {
                Log.w(TAG, "JS源搜索失败: ${jsResult.message}")
            }
        }

        // Finding nothing anywhere is still a success, with total 0.
        return NeteaseResult.success(
            SearchSongsResult(
                songs = emptyList(),
                total = 0,
                page = page,
                limit = limit
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(TAG, "搜索异常", e)
        return NeteaseResult.error("搜索失败: ${e.message}")
    }
}

/**
 * 搜索歌单
 */
suspend fun MusicSearchService.searchPlaylists(source: MusicSource, query: SearchQuery): NeteaseResult<List<Playlist>> {
    val (keyword, page, limit) = query
    return try {
        val playlists = when (source) {
            MusicSource.QQ -> searchQqPlaylists(keyword, page, limit)
            MusicSource.KUGOU -> searchKugouPlaylists(keyword, page, limit)
            MusicSource.NETEASE -> searchNeteasePlaylists(keyword, page, limit)
            else -> null
        }

        // Only the else branch gives null here, for KUWO, MIGU and LX, and null is reported as an
        // unsupported platform rather than an empty result.
        if (playlists == null) {
            return NeteaseResult.error("该平台暂不支持歌单搜索")
        }
        if (playlists.isEmpty()) {
            return NeteaseResult.success(emptyList())
        }
        NeteaseResult.success(playlists)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(TAG, "歌单搜索异常", e)
        NeteaseResult.error("歌单搜索失败: ${e.message}")
    }
}
