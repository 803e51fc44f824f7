package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectDispatcher(
    val flow: c45,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each mode wraps the collector in a different variant of the same collector class.
        val target = when (mode) {
            // Modes 0 to 9 map to fixed targets; any other mode, negatives included, falls back to
            // 23.
            0 -> 1
            1 -> 12
            2 -> 13
            3 -> 14
            4 -> 15
            5 -> 16
            6 -> 19
            7 -> 20
            8 -> 21
            9 -> 22
            else -> 23
        }
        flow.collect(SwitchingFlowCollector(collector, target))
    }
}
