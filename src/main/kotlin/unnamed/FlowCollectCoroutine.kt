package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the emitter, running the transform for each value in its own coroutine.
internal suspend fun PlaybackRepository.flowCollect(
    scope: CoroutineScope,
    collector: FlowCollector<Any?>
) {
    var previousJob: Job? = null
    emitter.collect { value ->
        previousJob?.cancel()
        previousJob = scope.launch {
            transformValue(collector, value)
        }
    }
}

internal suspend fun PlaybackRepository.transformValue(
    collector: FlowCollector<Any?>,
    value: Any?
) {
    transform(collector, value)
}
