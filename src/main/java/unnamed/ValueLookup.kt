/*
 * Reads one preference entry selected by cacheKey, with caseIndex choosing how. Cases 0 and 1 wait
 * for the store's first data snapshot and read the key as a Long that defaults to 0, or as a
 * nullable String. Any other case builds a FilterStateCoroutine from the key and passes it to
 * ParcelWriter.edit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ValueLookup(
    val source: DataSource,
    val cacheKey: PreferenceKey,
    val caseIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (caseIndex) {

            0 -> {
                val preferences = (DataSource.resolve(source) as PreferenceStore).delegate.data.first()
                (preferences[cacheKey] as Long?) ?: 0L
            }

            1 -> {
                val preferences = (DataSource.resolve(source) as PreferenceStore).delegate.data.first()
                preferences[cacheKey] as String?
            }

            else -> {
                val getCurrent = FilterStateCoroutine(
                    6,
                    null,
                    cacheKey
                )
                ParcelWriter.edit(
                    DataSource.resolve(source),
                    getCurrent
                )
            }
        }
}
