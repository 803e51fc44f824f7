/*
 * Runs a worker's completion or, unless the handle is closed, the handle's action inside the
 * handle's own coroutine context.
 */
package unnamed

import kotlinx.coroutines.withContext

class ScopedJobRunner (
    private val worker: Worker?,
    private val handle: JobHandle?
) {
    suspend fun runWorker() {
        worker!!.complete()
    }

    suspend fun runHandle(): Any? {
        val h = handle!!
        check(!h.closed.get()) { "This scope has already been closed." }
        return withContext(h.context) { h.action() }
    }
}
