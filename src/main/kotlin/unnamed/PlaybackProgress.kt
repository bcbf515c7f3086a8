package unnamed

import com.cyvirix.tv.service.player.PlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The item whose playback progress is followed. */
class PlaybackItem

/** The player's side of a playing item: where it plays, how far it is buffered, whether it still plays. */
interface QqMusicHandler {
    /** The buffered position in milliseconds, at most totalDuration. */
    fun bufferProgress(item: PlaybackItem, totalDuration: Long): Long

    /** The playback position in milliseconds. */
    fun playbackPosition(item: PlaybackItem): Long

    fun isPlaying(): Boolean
}

/** Told each position of the followed item, with its buffered position (the view model's progress). */
fun interface ProgressCallback {
    fun onProgress(position: Long, buffered: Long)
}

/** The scope the progress loop runs in (the view model's). */
class ProgressScope(scope: CoroutineScope) : CoroutineScope by scope

/** The progress loop: while the player plays, the task reads its position into the state, then the callback is told. */
class PlaybackStateUpdate(
    val handler: QqMusicHandler,
    val state: PlaybackProgressState,
    val callback: ProgressCallback,
    val scope: ProgressScope
) {
    fun launch(task: BackgroundTask): Job = scope.launch {
        do {
            task.invoke()
            callback.onProgress(state.playbackProgress, state.bufferedProgress)
            delay(PlaybackProgressState.INTERVAL_MILLIS)
        } while (isActive && handler.isPlaying())
    }
}

/** The followed item's playback and buffered positions; one progress loop at a time. */
class PlaybackProgressState {
    @Volatile
    var playbackProgress = 0L

    @Volatile
    var bufferedProgress = 0L

    private var job: Job? = null

    fun startCollecting(update: PlaybackStateUpdate, task: BackgroundTask) {
        job?.cancel()
        job = update.launch(task)
    }

    companion object {
        const val INTERVAL_MILLIS = 500L
    }
}

/** Starts the updater for the song the service plays: while it plays, the view model's position and progress (0 to 1) follow it. */
fun PlayerService.followProgress() {
    val viewModel = viewModelHolder?.viewModel ?: return
    viewModel.currentSong.value ?: return
    val duration = player.duration
    viewModel.progressJob = ViewModelKt.viewModelScope(viewModel).launch(Dispatchers.Main.immediate) {
        PlaybackProgressUpdater(progressState, this@followProgress, PlaybackItem(), duration) { position, _ ->
            viewModel.currentPosition.value = position
            viewModel.progress.value = if (duration > 0) position.toFloat() / duration else 0f
        }.start(ProgressScope(this))
    }
}
