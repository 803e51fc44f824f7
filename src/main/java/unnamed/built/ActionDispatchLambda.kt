package unnamed

import androidx.work.WorkManager
import ir.fentatra.cartech.App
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
        }
        return Unit
    }
}
