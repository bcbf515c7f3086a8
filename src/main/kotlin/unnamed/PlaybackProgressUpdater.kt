package unnamed

/**
 * 播放进度更新器
 *
 * 缓冲状态记作缓冲进度，播放进度随播放器更新
 */
class PlaybackProgressUpdater(
    private val state: PlaybackProgressState,
    private val qqHandler: QqMusicHandler,
    private val item: PlaybackItem,
    private val totalDuration: Long,
    private val callback: ProgressCallback
) {
    /**
     * 启动更新循环
     */
    suspend fun start(scope: ProgressScope) {
        // 获取缓冲状态
        val bufferState = qqHandler.bufferProgress(item, totalDuration)

        // 缓冲进度只记作缓冲进度
        state.bufferedProgress = bufferState

        // 启动更新循环和后台任务
        state.startCollecting(
            PlaybackStateUpdate(qqHandler, state, callback, scope),
            BackgroundTask(qqHandler, state, item)
        )
    }
}
