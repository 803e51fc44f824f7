package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the work on [workCompletionRoute], turns failures into results and applies the result
 * in a database transaction.
 */
private suspend fun WorkerHolder.runWorker(): Any {
    var result: WorkerResult? = null
    val tag = LogTags.vehicleDetailsHeaderDiffCallback
    try {
        // A WorkResultFailure keeps its reason. Cancellation and any other throwable become a
        // stopped result, and only the unexpected ones are logged.
        result = withContext(workCompletionRoute) { executeWork() }
    } catch (failure: WorkResultFailure) {
        result = WorkerFailureResult(failure.reason)
    } catch (task: CancellationException) {
        result = WorkerStoppedResult()
    } catch (throwable: Throwable) {
        WorkLogger.getInstance().error(tag, "Unexpected error in WorkerWrapper", throwable)
        result = WorkerStoppedResult()
    }

    // The result from any path is applied inside one transaction.
    return this.workDatabase.runInTransaction(TransactionAction(callback = result, wrapper = this))

}
