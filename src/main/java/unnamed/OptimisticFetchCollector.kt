/*
 * Forwards each network GraphQlResult downstream after writing it to the cache. The first response
 * stores itself in responseRef and fills optimisticRef once. That is an empty set without
 * optimistic data, or else the set returned by rolling back this request's optimistic updates in
 * the store. Later writes reuse that set.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class OptimisticFetchCollector(
    val optimistic: OptimisticUpdates?,
    val responseRef: ObjectRef,
    val optimisticRef: ObjectRef,
    val cacheWriter: CacheWriter,
    val request: Request,
    val adapters: ty0,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectResponse(value as GraphQlResult)
    }

    suspend fun collectResponse(result: GraphQlResult) {
        val optimisticData = optimistic
        // When optimistic data is present, a second response throws d31, because responseRef is
        // already set.
        if (optimisticData != null && responseRef.element != null) {
            throw d31(
                "Apollo: optimistic updates can only be applied with one network response",
                null,
            )
        }
        responseRef.element = result
        if (optimisticRef.element == null) {
            if (optimisticData == null) {
                optimisticRef.element = emptySet<Any?>()
            } else {
                val store = cacheWriter.store as ActionDialogBinding
                val requestUuid: UUID = request.requestUuid
                optimisticRef.element = store.rollbackOptimisticUpdates(requestUuid)
            }
        }
        val optimisticSet: Set<*> = optimisticRef.element as Set<*>
        cacheWriter.writeToCache(request, result, adapters, optimisticSet)
        downstream.emit(result)
    }
}
