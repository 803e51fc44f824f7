package unnamed

import androidx.work.WorkManager
import androidx.navigation.fragment.findNavController
import ir.fentatra.cartech.App
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication

/**
 * One callable whose behaviour is picked by kind. Target holds the captured value for that kind
 * and p1 is the call argument. Branches without their own return yield Unit.
 */
class ActionDispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            11 -> {
                val app = target as App
                val koinApplication = p1 as KoinApplication
                koinApplication.androidContext(app)
                koinApplication.modules(listOf(appModule, dataModule))
                // The WorkManager factory is registered only when WorkManager has not been
                // initialized yet.
                if (!WorkManager.isInitialized()) {
                    koinApplication.workManagerFactory()
                }
            }

            4 -> {
                val fragment = target as AdStatsFragment
                // A null or false result does nothing.
                if (p1 as Boolean? == true) {
                    val adId = fragment.adId
                    if (adId != null) fragment.loadStats(adId)
                    val entry = fragment.findNavController().currentBackStackEntry
                    if (entry != null) {
                        val handle = entry.savedStateHandle
                        handle.remove<Boolean>("payment_success")
                    }
                }
            }

            23 -> {
                val fragment = target as DeleteAdFragment
                (p1 as String)
                val binding = fragment.binding
                binding.deleteButton.isEnabled = true
            }
        }
        return Unit
    }
}
