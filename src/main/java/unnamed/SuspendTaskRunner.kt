package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of several screens, by kind (target and payload as each kind needs). 2: loads
 * an ad's stats (payload: the ad id) and shows them on AdStatsFragment through [AdStatsUpdater].
 */
class SuspendTaskRunner(
    private val target: Any?,
    private val payload: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val fragment = target as AdStatsFragment
                val repository = fragment.`viewModel$delegate`.value as CarRepository
                val show = AdStatsUpdater(fragment, null) as suspend (Resource<AdStatsData>) -> Unit
                show(repository.api.getAdStats(payload as String))
            }
            else -> throw IllegalStateException("SuspendTaskRunner kind $kind is not in the build")
        }
    }
}
