package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for kotlinx.coroutines' ChannelFlowTransformLatest: the upstream flow (emitter) and the
 * block that transform runs for each of its values.
 */
class PlaybackRepository(
    val emitter: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(Any?) -> Unit
) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) = collector.block(value)
}
