/*
 * Runs one of two loads, chosen by kind. Kind 0 looks up a cache entry by key and token in the
 * database. Any other kind clears and reloads a view model's playlist songs and publishes them
 * only if the token still equals the current request id. It then saves each song's source id and
 * songmid under the playlist id in preferences. Cancellation is rethrown so coroutine cancellation
 * still works, while other failures are logged and treated as empty.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.cyvirix.tv.data.database.CyviRixDatabase
import java.util.concurrent.CancellationException

class PlaylistLoadTask(
    private val kind: Int,
    private val token: Long,
    private val target: Any,
    private val argument: Any
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                // target and argument must match kind, or the cast throws ClassCastException.
                val key = argument as String
                val context = target as Context
                val db = CyviRixDatabase.getInstance(context)
                db.cacheItemDao().find(key, token)
            }
            else -> {
                val request = argument as PlaylistRequest
                val vm = target as PlayerViewModel
                vm.playlistSongs.value = null
                vm.loadingState.value = true
                val songs = try {
                    // Requests page 1 with 30 songs per page, which is the size canLoadMore
                    // compares against.
                    vm.browseDataService.getPlaylistSongs(request.type, request.id, 1, 30)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("LX-MainViewModel", "加载收藏歌单歌曲失败: ${e.message}")
                    emptyList<FavoriteParams>()
                }
                // Results of an outdated request are dropped
                if (token == vm.playRequestId) {
                    vm.playlistSongs.value = songs
                    vm.loadingState.value = false

                    // Record playlist song IDs
                    val playlistId = request.id
                    if (songs.isNotEmpty()) {
                        try {
                            val prefs = vm.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                            val raw = prefs.getString("favorite_playlist_song_map", "")
                            val map = PlayerViewModel.parseSongMap(raw ?: "")
                            map[playlistId] = songs.map { "${it.source.id}|${it.songmid}" }.toSet()
                            // Past 200 playlists the whole map is dropped, including the entry
                            // just added, so an empty string is saved.
                            if (map.size > 200) {
                                map.clear()
                            }
                            // The format is "id:a,b;id2:c", where each song is "sourceId|songmid".
                            var serialized = ""
                            for ((id, songIds) in map) {
                                serialized += if (serialized.isEmpty()) "$id:${songIds.joinToString(",")}" else ";$id:${songIds.joinToString(",")}"
                            }
                            prefs.edit().putString("favorite_playlist_song_map", serialized).apply()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Log.e("LX-MainViewModel", "记录收藏歌单歌曲失败: ${e.message}")
                        }
                    }
                    // More pages exist only for KG playlists that filled the page: 30 songs gives
                    // true, 29 gives false.
                    vm.canLoadMore.value = request.type == FavoriteType.KG && songs.size >= 30
                    if (songs.isEmpty()) vm.errorMessage.value = "该歌单暂无法加载歌曲"
                }
                // Other kinds always return Unit, whether or not the results were published.
                Unit
            }
        }
    }
}
