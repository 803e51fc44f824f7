/*
 * Runs the same two-argument transform over one flow in two ways: into the receiving FlowCollector
 * through a shared holder, or into a CollectionScope through a wrapped collector action.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectionTransformer(
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) {

    suspend fun FlowCollector<Any?>.runCategoryCollection() {
        val result = ObjectRef<Any?>()
        // Starting the holder at the UNSET sentinel rather than null leaves null free as an
        // ordinary value.
        result.element = FlowSentinels.UNSET
        flow.collect(CategoryNameFlow(result, transform, this, 2))
    }

    suspend fun CollectionScope.runUiStateCollection() {
        val collector = UiStateCollector(this)
        val action = SuspendAction(transform, collector, null, 21)
        FlowOperators.collect(flow, action)
    }
}
