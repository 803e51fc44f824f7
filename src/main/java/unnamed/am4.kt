/*
 * Builds a b22 under the holder's mutex, choosing the h field and PREPEND for r 0, otherwise i and
 * APPEND.
 */
package unnamed

class am4(
    val w: bm4,
    val r: Int
) {
    suspend fun run() {
            val holder = w.i
            val mutex = holder.a
            mutex.lock(null)
            val createResult = try {
                b22(
                    b17.q(if (r == 0) holder.b.h else holder.b.i),
                    if (r == 0) dm4(holder.b, null, 1) else dm4(holder.b, null, 0)
                )
            } finally {
                // The unlock happens before bm4.a is called.
                mutex.unlock(null)
            }
            bm4.a(w, createResult, if (r == 0) rl3.PREPEND else rl3.APPEND)
    }

}
