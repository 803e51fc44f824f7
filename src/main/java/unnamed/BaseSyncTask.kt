/*
 * Tracks whether a suspended block is in progress and runs task batches. runSuspended sets
 * running, wraps the block in a SuspendTask, starts it in a child coroutine tied to the caller's
 * continuation, and clears running once that call resumes. runAll runs each TaskBatch entry in
 * list order.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class BaseSyncTask(
    val scheduler: DraggableScrollController,
    val callback: Function2<Any?, Any?, Any?>,
    var listener: TaskListener,
) {
    var running: Boolean = false
    val pendingQueue: CheckBoxBinding = CheckBoxBinding(5)

    suspend fun runSuspended(block: Function2<Any?, Any?, Any?>) {
        running = true
        val task = SuspendTask(this, block, null, 19)
        // Runs the task in a child scope bound to this call's continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = v56(continuation, continuation.context)
            uq2.V(coroutine, true, coroutine, task)
        }
        running = false
    }

    companion object {
        @JvmStatic
        fun runAll(batch: TaskBatch) {
            val entries = batch.entries
            var i = 0
            val size = entries.size
            // Size is read once before the loop, and an empty batch runs nothing.
            while (i < size) {
                (entries[i] as TaskBatchEntry).run()
                i++
            }
        }
    }
}
