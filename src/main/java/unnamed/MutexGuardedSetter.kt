/*
 * Sets a float value while holding a mutex, and releases the lock in finally even if set throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexGuardedSetter(
    private val mutex: Mutex,
    private val setter: CollectContext,
    private val targetValue: Float
) {
    suspend fun invoke() {
        val guard = mutex
        guard.lock(null)
        try {
            setter.set(targetValue)
        } finally {
            guard.unlock(null)
        }
    }
}
