package unnamed

import android.util.Log
import android.widget.Toast
import com.cyvirix.tv.data.database.FavoritePlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

// The view model's coroutine blocks. Each is launched as a suspend block; the Continuation
// argument of their constructors is the compiled lambdas' completion and is unused.

private const val PAGE_SIZE = 30
private const val HISTORY_SIZE = 20

/** Shows the view model's messages (toasts, search errors, favourite feedback, status, playlist errors) as Android Toasts, clearing each. */
fun showMessages(vm: PlayerViewModel) {
    for (message in listOf(vm.toastMessage, vm.searchError, vm.feedbackState, vm.statusMessage, vm.errorMessage)) {
        ViewModelKt.viewModelScope(vm).launch {
            message.filterNotNull().collect {
                Toast.makeText(vm.context, it, Toast.LENGTH_SHORT).show()
                // Cleared only while it still holds the message shown, so one set meanwhile stays.
                message.compareAndSet(it, null)
            }
        }
    }
}

/** The search source that asks the platform's API and falls back to the enabled JS source. */
class JsSourceSearcher private constructor() {
    suspend fun searchSongs(service: MusicSearchService, type: FavoriteType, keyword: String, page: Int) =
        service.searchSongs(type.source, SearchQuery(keyword, page, PAGE_SIZE))

    companion object {
        @JvmField
        val instance = JsSourceSearcher()
    }
}

private fun favoriteTypeOf(source: MusicSource) = FavoriteType.values().first { it.source == source }

private suspend fun songsPage(vm: PlayerViewModel, type: FavoriteType, keyword: String, page: Int) =
    withContext(Dispatchers.IO) {
        val searcher = vm.searchSource.value as? JsSourceSearcher ?: JsSourceSearcher.instance
        searcher.searchSongs(vm.searchService, type, keyword, page)
    }

/** A page of the opened playlist (pendingId): page 1 replaces the songs, later pages add to them. */
private suspend fun loadBrowsePage(vm: PlayerViewModel, type: FavoriteType, page: Int, seq: Int) {
    vm.loadingState.value = true
    val songs = try {
        withContext(Dispatchers.IO) { vm.browseDataService.getPlaylistSongs(type, vm.pendingId, page, PAGE_SIZE) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(PlayerViewModel.TAG, "加载歌单歌曲失败: ${e.message}")
        null
    }
    if (seq != vm.loadSeq) return
    if (songs != null) {
        vm.playlistSongs.value = if (page == 1) songs else vm.playlistSongs.value.orEmpty() + songs
        vm.page = page
        vm.hasMore = songs.size >= PAGE_SIZE
        vm.canLoadMore.value = vm.hasMore
        if (page == 1 && songs.isEmpty()) vm.errorMessage.value = "该歌单暂无法加载歌曲"
    } else {
        vm.errorMessage.value = "加载歌单歌曲失败"
    }
    vm.loadingState.value = false
}

private suspend fun loadCategories(vm: PlayerViewModel) {
    val type = vm.platformFlow.value
    val result = withContext(Dispatchers.IO) {
        vm.searchService.searchPlaylists(type.source, SearchQuery("", 1, PAGE_SIZE))
    }
    vm.categories.value = if (result.success) result.data else emptyList()
    if (!result.success) vm.toastMessage.value = result.errorMessage
}

/** Page 1 of a song search; its results are dropped once a newer search (searchSeq) has started. */
class SearchPageAction(
    private val seq: Int,
    continuation: Continuation<*>?,
    private val viewModel: PlayerViewModel,
    private val type: FavoriteType,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.searchSeq = seq
        vm.searchKeyword = query
        vm.searchFavoriteType = type
        vm.searchPage = 1
        vm.isSearching.value = true
        vm.searchError.value = null
        vm.loadedFlag.value = false
        val result = songsPage(vm, type, query, 1)
        if (seq != vm.searchSeq) return
        // SuspendWorker block 5 publishes the page: the results, hasMore, the error and the searching flag.
        SuspendWorker(ObjectHolder().also { it.value = result }, vm, type, null, 5).invoke(scope, null)
        vm.loadedFlag.value = result.success
    }
}

/** Mode 1 reloads page 1 of the opened playlist (number is the load's seq); 2 is the next song-search page; 4 a playlist-search page (1 starts it). */
class LoadPageAction(
    private val viewModel: PlayerViewModel,
    private val number: Int,
    private val type: FavoriteType,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerViewModel, type: FavoriteType, page: Int, continuation: Continuation<*>?, mode: Int) :
        this(viewModel, page, type, continuation, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (mode) {
            1 -> loadBrowsePage(vm, type, 1, number)
            2 -> {
                val seq = vm.searchSeq
                val result = songsPage(vm, type, vm.searchKeyword, number)
                if (seq == vm.searchSeq) {
                    if (result.success) {
                        vm.searchResults.value = vm.searchResults.value.orEmpty() + result.data.songs
                        vm.searchPage = number
                        vm.hasMoreFlow.value = result.data.songs.size >= PAGE_SIZE
                    } else {
                        vm.searchError.value = result.errorMessage ?: "搜索失败"
                    }
                }
                vm.loadingMore.value = false
            }
            else -> {
                if (number == 1) {
                    vm.moreFavoriteType = type
                    vm.playlistResults.value = null
                    vm.playlistSearching.value = true
                }
                val result = withContext(Dispatchers.IO) {
                    vm.searchService.searchPlaylists(type.source, SearchQuery(vm.moreKeyword, number, PAGE_SIZE))
                }
                // MusicSuspendTask block 7 publishes a first page: the playlists or the error, and the searching flag.
                if (number == 1) {
                    MusicSuspendTask(result, vm, null, 7).invoke(scope, null)
                } else if (result.success) {
                    vm.playlistResults.value = vm.playlistResults.value.orEmpty() + result.data
                } else {
                    vm.toastMessage.value = result.errorMessage ?: "歌单搜索失败"
                }
                if (result.success) vm.morePage = number
                vm.hasMoreFlag.value = result.success && result.data.size >= PAGE_SIZE
                vm.loadingMoreFlag.value = false
            }
        }
    }
}

/** The next page of the opened playlist. */
class LoadMoreAction(
    private val viewModel: PlayerViewModel,
    private val page: Int,
    private val seq: Int,
    private val type: FavoriteType,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBrowsePage(viewModel, type, page, seq)
}

/** Mode 0 refreshes the home page, 1 loads its playlists, 5 clears the search, 6 runs it again. */
class RefreshAction(private val viewModel: PlayerViewModel, continuation: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                vm.hotKeys.value = vm.browseDataService.fetchQqHotKeyOnce() as List<String>
                loadCategories(vm)
            }
            1 -> loadCategories(vm)
            5 -> {
                vm.searchJob?.cancel(null)
                vm.searchSeq++
                vm.searchText.value = ""
                vm.searchResults.value = null
                vm.searchError.value = null
                vm.hasMoreFlow.value = false
                vm.loadedFlag.value = false
                vm.isSearching.value = false
            }
            else -> if (vm.searchKeyword.isNotEmpty()) vm.search(vm.searchKeyword)
        }
    }
}

/** Stops the bound service and empties the queue. */
class ClearAction(private val viewModel: PlayerViewModel, continuation: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerService?.stop()
        viewModel.resetState()
    }
}

/** After a platform change: mode 0 searches the keyword of the search type again, 1 reloads the home playlists. */
class PlatformTask(
    private val viewModel: PlayerViewModel,
    private val platform: FavoriteType,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val keyword = if (viewModel.searchTypeFlow.value == SearchType.PLAYLIST) viewModel.moreKeyword else viewModel.searchKeyword
            if (keyword.isNotEmpty()) viewModel.search(keyword)
        } else {
            loadCategories(viewModel)
        }
    }
}

/** Mode 3 opens a playlist's first page from the playlist's platform; 4 saves the playlist, or drops it when saved already. */
class ItemTask(
    private val viewModel: PlayerViewModel,
    private val playlist: Playlist,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        if (mode == 3) {
            vm.loadJob?.cancel(null)
            vm.pendingType = favoriteTypeOf(playlist.source)
            loadBrowsePage(vm, vm.pendingType, 1, ++vm.loadSeq)
            return
        }
        val dao = vm.dependencies.playlists
        val saved = withContext(Dispatchers.IO) {
            if (dao.exists(playlist.id)) {
                dao.deleteByPlaylistId(playlist.id)
                false
            } else {
                dao.insert(FavoritePlaylistEntity(playlist.id, playlist.name, favoriteTypeOf(playlist.source).name,
                    null, playlist.songCount, playlist.creator, System.currentTimeMillis()))
                true
            }
        }
        vm.toastMessage.value = if (saved) "已收藏歌单《${playlist.name}》" else "已取消收藏歌单《${playlist.name}》"
    }
}

/** Mode 17 adds a song to the queue, 18 downloads it, 19 reads whether it is a favourite. */
class SongTask(
    private val viewModel: PlayerViewModel,
    private val argument: Any,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (mode) {
            17 -> {
                val song = (argument as SongSource).params
                var added = false
                vm.playQueue.update { queue ->
                    added = queue.none { it.id == song.id }
                    if (added) queue + song else queue
                }
                vm.toastMessage.value = if (added) "已添加《${song.title}》到播放列表" else "《${song.title}》已在播放列表中"
            }
            18 -> {
                val song = argument as FavoriteParams
                // The address comes from the song's platform, or from the JS source's script for its songs, as for playing it.
                val url = try {
                    if (song.source == MusicSource.LX) vm.searchService.jsSourceManager.getSongUrl(song.songmid, vm.preferredQuality.value.id)
                    else vm.searchService.api(song.source).getSongUrl(song.songmid, vm.preferredQuality.value.id)
                } catch (e: Exception) {
                    null
                }
                if (url == null) {
                    vm.toastMessage.value = "无法获取《${song.title}》的下载地址"
                    return
                }
                Downloader.download(vm.context, song, url) { ok, message ->
                    vm.toastMessage.value = if (ok == true) "《${song.title}》已下载到 $message" else message as String
                    if (ok == true) vm.refreshDownloadCount()
                }
            }
            else -> {
                val song = argument as FavoriteParams
                vm.isFavorite.value = vm.dependencies.holder.isFavorite(song.id)
            }
        }
    }
}

/** Records a keyword at the head of the search history and saves the history. */
class SearchTask(
    private val viewModel: PlayerViewModel,
    private val keyword: String,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // Searches save on their own IO threads: one at a time, so the newest history is saved last.
    override suspend fun invoke(scope: CoroutineScope): Unit = synchronized(viewModel.searchHistoryFlow) {
        val history = viewModel.searchHistoryFlow.updateAndGet { old ->
            (listOf(keyword) + old.filter { it != keyword }).take(HISTORY_SIZE)
        }
        DatabaseAction(JSONArray(history).toString(), 7).invoke(PreferenceEditor(viewModel.context))
    }
}

/** A search pushed from the web page. */
class WebSearchTask(
    private val viewModel: PlayerViewModel,
    private val query: String,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.search(query)
}

/** Plays a song from the address its platform gave for it. */
class MainViewModelTask(
    private val viewModel: PlayerViewModel,
    private val url: String,
    private val song: FavoriteParams,
    private val quality: Quality,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playSong(song, false)
        viewModel.currentUrl.value = url
        viewModel.toastMessage.value = "正在播放《${song.title}》(${quality.label})"
    }
}
