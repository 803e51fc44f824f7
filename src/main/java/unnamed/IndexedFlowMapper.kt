package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowMapper(
    val source: Flow<Any?>,
    val viewModel: AdCreationBrandViewModel,
    val mode: Int
) : Flow<Any?> {
    /**
     * Any mode other than 0 or 1 collects with mode 2, so unknown values never throw.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // the collector receives the mode so it knows which mapping to apply
        when (mode) {
            0 -> source.collect(IndexedCollector(collector, viewModel, 0))
            1 -> source.collect(IndexedCollector(collector, viewModel, 1))
            else -> source.collect(IndexedCollector(collector, viewModel, 2))
        }
    }
}
