package unnamed

import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import org.koin.core.context.GlobalContext

/**
 * Makes the worker's syncer on first use: the [FcmTokenApi] bound in Koin, taken only when a
 * sync is really needed (a logged-out user or an unchanged token never touches the network).
 */
class SyncerInitializer(private val worker: SyncFcmTokenWorker) : () -> SyncerInitializer.Syncer {

    class Syncer(val api: FcmTokenApi)

    override fun invoke(): Syncer = Syncer(GlobalContext.get().get())
}
