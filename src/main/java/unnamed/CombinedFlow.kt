/*
 * Collects a source flow either through a forwarding collector or combined with a second flow,
 * depending on index.
 */
package unnamed

class CombinedFlow(
    val source: kotlinx.coroutines.flow.Flow<Any?>,
    val other: Any?,
    val transform: Any?,
    val index: Int,
) : kotlinx.coroutines.flow.Flow<Any?> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (index) {
            // Index 0 treats other and transform as handler and state; any other index treats them
            // as a flow and a two-argument function.
            0 -> source.collect(ForwardingCollector(collector, other as EmitHandler, transform as EmitState))
            else -> kotlinx.coroutines.flow.combine(
                source,
                other as kotlinx.coroutines.flow.Flow<Any?>,
                transform as suspend (Any?, Any?) -> Any?
            ).collect(collector)
        }
    }
}
