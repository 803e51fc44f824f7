/*
 * Runs a remote-then-local fetch and emits Resource values to the given collector. The remote flow
 * is retried up to three times, and any non-cancellation failure is stored as a message rather
 * than thrown, so the local flow is still collected afterwards. Both collectors share the
 * remoteSucceeded flag, and a final error is emitted only if that flag is false and a message was
 * stored.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retry

// Collects the remote source first, then the local one; emits the remote error only if the remote never succeeded
class FetchResourceLambda<T>(
    private val remoteSource: () -> Flow<T>,
    private val localSource: () -> Flow<T>,
    private val onResult: suspend (T) -> Unit,
    private val cacheKey: String
) : suspend (FlowCollector<Resource<T>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<T>>){
        val remoteSucceeded = BooleanRef()
        val remoteError = ObjectRef<String?>()
         try {
             remoteSource().retry(3).collect(RemoteResourceCollector<T>(onResult,remoteSucceeded,collector,remoteError))
         }catch (e: CancellationException) {
             // Rethrowing keeps coroutine cancellation working instead of recording it as a remote
             // error.
             throw e
         }catch (e:Exception){ remoteError.element = e.message ?: e.toString() }
        localSource().collect(LocalResourceCollector<T>(onResult,remoteSucceeded,collector,cacheKey))
        val remoteErrorMessage  = remoteError.element
        // If the flag was set to true, no error is emitted even when a later remote attempt
        // failed.
        val shouldEmitError = !remoteSucceeded.element && remoteErrorMessage != null
        if (shouldEmitError) {
            collector.emit(Resource.Error(remoteErrorMessage))
        }
    }
}
