/*
 * Wraps an upstream flow and, on each collection, passes it through a SwitchingFlowCollector whose
 * integer is chosen by mode. Modes 0 to 8 map to fixed values, for example mode 3 gives 8, and any
 * other mode gives 24.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FlowSwitchCollector(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Each collect call builds a fresh wrapper, so collections share no state.
        when (mode) {
            0 -> upstream.collect(SwitchingFlowCollector(collector, 0))
            1 -> upstream.collect(SwitchingFlowCollector(collector, 5))
            2 -> upstream.collect(SwitchingFlowCollector(collector, 7))
            3 -> upstream.collect(SwitchingFlowCollector(collector, 8))
            4 -> upstream.collect(SwitchingFlowCollector(collector, 9))
            5 -> upstream.collect(SwitchingFlowCollector(collector, 10))
            6 -> upstream.collect(SwitchingFlowCollector(collector, 11))
            7 -> upstream.collect(SwitchingFlowCollector(collector, 17))
            8 -> upstream.collect(SwitchingFlowCollector(collector, 18))
            else -> upstream.collect(SwitchingFlowCollector(collector, 24))
        }
    }
}
