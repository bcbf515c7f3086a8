package unnamed

/**
 * 播放进度更新器
 *
 * 使用缓冲状态作为进度
 */
class PlaybackProgressUpdater(
    private val stateFlow: PlaybackProgressState,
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

        // 使用缓冲进度作为初始播放进度
        stateFlow.playbackProgress = bufferState

        // 启动更新循环和后台任务
        stateFlow.startCollecting(
            PlaybackStateUpdate(qqHandler, stateFlow, callback, scope),
            BackgroundTask(qqHandler, stateFlow, item)
        )
    }
}
