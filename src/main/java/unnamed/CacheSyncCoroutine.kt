/*
 * Loads a cloned value from the cache and passes a SyncRunner, which shares a mutex, a boolean
 * flag and that value holder, to every pending handler of the binding. Once the lock is taken and
 * the flag set, it returns the held value with its hash and the cache's version count.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class CacheSyncCoroutine(
    private val cache: CacheStore,
    private val binding: BottomSheetBinding
) {
    suspend fun sync(): SuccessWrapper {
        val lock = Mutex()
        val flag = Ref.BooleanRef()
        val value = Ref.ObjectRef<Any?>()
        value.element = cache.load(returnClone = true).value
        val runner = SyncRunner(lock, flag, value, cache)

        binding.handlers?.forEach { it(runner) }
        // Clearing the handlers means a later sync finds none to run.
        binding.handlers = null

        lock.withLock {
            flag.element = true
        }

        // The hash is taken before the version is read.
        return SuccessWrapper(
            hash = value.element.hashCode(),
            version = cache.versionCounter.count(),
            value = value.element
        )
    }
}
