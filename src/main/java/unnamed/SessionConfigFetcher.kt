package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 *  Caches the session config values and persists updates to them in the data store.
 */
class SessionConfigFetcher(
    backgroundContext: CoroutineContext,
    val clock: ClockProvider,
    val dataStore: DataStoreProvider,
) {
    val cache = AtomicReference<SessionSettings?>(null)

    init {
        // Loads in the background, so a later read of settings may find the cache already filled.
        CoroutineScope(backgroundContext).launch(block = SessionConfigStarter(this, null, 0))
    }

    val settings: SessionSettings
        get() { if (cache.get() == null) { val blocking = runBlocking(EmptyCoroutineContext, SessionConfigStarter(this, null, 1)); while (!cache.compareAndSet(null, blocking)) if (cache.get() != null) break }
        return cache.get()!!
        }

    /**
     * Indicates that the cached values lack a fetch time or cache duration, or have outlived the cache duration.
     */
    val shouldRefresh: Boolean
        get() {
        val s = settings.fetchTime
        val intRequiresNonNull = settings.cacheDuration
        if (s == null || intRequiresNonNull == null)
            return true
        val delta = clock.now().timestamp - s
        // With fetchTime 1000, cacheDuration 3600 and now 4600, delta is 3600, so the values count
        // as expired.
        return delta >= intRequiresNonNull
        }

    suspend fun updateConfig(newSettings: SessionSettings) {
        // Only IOException is caught and logged; other exceptions reach the caller.
        try { dataStore.update(Case0Continuation(8, null, newSettings)) } catch (e: IOException) { Log.w("FirebaseSessions", "Failed to update config values: $e") }
    }

}
