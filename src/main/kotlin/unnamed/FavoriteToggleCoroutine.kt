/*
 * Extension suspend functions on PlayerViewModel that restart a given song in different ways or
 * toggle its favorite record. Each restart path pauses or stops the player service and may zero
 * the progress and position state. It then calls startPlayback with the current queue and play
 * mode. toggleFavoriteSong asks the holder whether the song is a favorite, deletes or inserts a
 * FavoriteEntity accordingly, and writes a feedback message.
 */
package unnamed

import com.cyvirix.tv.data.database.FavoriteEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Plays the song again if it is still the current song but has not started three seconds later.
internal suspend fun PlayerViewModel.retryPlaybackIfStalled(
    favoriteParams: FavoriteParams
) {
    delay(3000L)
    // The retry is skipped if another song became current or playback began during the delay.
    if (currentSong.value?.id == favoriteParams.id && !isPlaying.value) {
        playSong(favoriteParams)
    }
}

internal suspend fun PlayerViewModel.playAfterPause(
    favoriteParams: FavoriteParams
) {
    playerService?.pause()
    startPlayback(favoriteParams, playQueue.value, playMode.value)
}

internal suspend fun PlayerViewModel.playFromStart(
    favoriteParams: FavoriteParams
) {
    playerService?.pause()
    // Progress and position are reset before startPlayback so the state reads zero, unlike
    // playAfterPause, which keeps them.
    progress.value = 0f
    currentPosition.value = 0L
    startPlayback(favoriteParams, playQueue.value, playMode.value)
}

internal suspend fun PlayerViewModel.toggleFavoriteSong(
    favoriteParams: FavoriteParams
) {
    val songId = favoriteParams.id
    val deps = dependencies
    val feedback = feedbackState
    try {
        val exists = deps.holder.isFavorite(songId)
        if (exists) {
            deps.holder.deleteBySongId(songId)
            feedback.value = "已取消收藏"
        } else {
            val userId = currentUser.value?.name.orEmpty()
            val entity = FavoriteEntity(
                0L,
                songId,
                favoriteParams.title,
                favoriteParams.artist,
                favoriteParams.source.name,
                System.currentTimeMillis(),
                userId,
                favoriteParams.coverUrl,
                favoriteParams.album,
                favoriteParams.duration,
            )
            deps.holder.insert(entity)
            feedback.value = "已添加到收藏"
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as a failed operation by the
        // general catch below.
        throw e
    } catch (e: Exception) {
        feedback.value = "操作失败: ${e.message}"
    }
}

// Stops the service and its player before starting the song from the beginning.
internal suspend fun PlayerViewModel.playAfterStop(
    favoriteParams: FavoriteParams
) {
    playerService?.let { service ->
        service.stop()
        service.player?.clearMediaItems()
    }
    progress.value = 0f
    currentPosition.value = 0L
    startPlayback(favoriteParams, playQueue.value, playMode.value)
}
