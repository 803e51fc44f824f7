package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The fallback is the default returned on a read and the value written on a store.
 */
class MileageLookupCoroutine(
    private val source: ReEngagementPrefs,
    private val key: Preferences.Key<Int>,
    private val fallback: Int,
    private val mode: Int
) {

    // Mode 0 reads the stored value (or the fallback); any other mode stores the value.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun run(): Any = when (mode) {
        // A missing key yields the fallback, so a read never returns null.
        0 -> source.dataStore.data.first()[key] ?: fallback
        else -> source.dataStore.edit { prefs -> prefs[key] = fallback }
    }

    /** Runs [run] on the calling thread and waits for it. */
    fun runBlocking(): Any = kotlinx.coroutines.runBlocking { run() }
}
