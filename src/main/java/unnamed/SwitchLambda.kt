@file:OptIn(KoinInternalApi::class)

package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import androidx.work.ListenableWorker as pk3
import org.koin.core.definition.BeanDefinition as o00
import org.koin.core.definition.Kind as id3
import org.koin.core.instance.FactoryInstanceFactory as hs1
import org.koin.core.instance.SingleInstanceFactory as ew5
import org.koin.core.module.Module as r04
import org.koin.core.qualifier.Qualifier as o25
import org.koin.core.qualifier.TypeQualifier as bi6
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        10 -> {
            // Registers the app's definitions in the dependency module.
            val module = p as r04
            val mappings = module.mappings
            val scope = named("_root_")
            val factory = id3.Factory
            // Factory definitions are wrapped with hs1 and singleton definitions with ew5. Keep
            // the wrapper matched to id3.Factory or id3.Singleton when moving a line.
            val singleton = id3.Singleton

            // Each worker is also indexed under the worker base type with its own qualifier.
            val lastActionQualifier: o25 = bi6(UpdateUserLastTimeActionWorker::class)
            val lastActionDefinition = o00(scope, UpdateUserLastTimeActionWorker::class, lastActionQualifier, ModuleDefinitions(5), factory)
            val lastActionFactory = hs1(lastActionDefinition)
            module.indexPrimaryType(lastActionFactory)
            val lastActionType = pk3::class
            // The extra type on the definition lets it also resolve as pk3. The next line indexes
            // the same factory under that type.
            lastActionDefinition.secondaryTypes += lastActionType
            // The key is "type:qualifier:scope", with an empty middle part when the qualifier
            // value is null. The six workers all use pk3, so only the per-class qualifier keeps
            // their keys apart. Matching qualifiers would make the later put replace the earlier
            // factory.
            mappings.put("${lastActionType.getFullName()}:${lastActionQualifier.value ?: ""}:$scope", lastActionFactory)


            // The repository also answers for the push-token and user-worker calls it implements.
            val repositoryFactory = ew5(o00(scope, GraphQlRepository::class, null, ModuleDefinitions(7), singleton, listOf(FcmTokenApi::class, CarLocalRepository::class)))
            module.indexPrimaryType(repositoryFactory)
            module.indexSecondaryTypes(repositoryFactory)
            module.indexPrimaryType(ew5(o00(scope, AppDatabase::class, null, ModuleDefinitions(9), singleton)))

            // ads area: the shared ads view model (list, filters, pickers).
            module.indexPrimaryType(hs1(o00(scope, AccountViewModelHolder::class, null, ModuleDefinitions(30), factory)))
            module.indexPrimaryType(hs1(o00(scope, MessageSender::class, null, ModuleDefinitions(31), factory)))


            val initTokenQualifier: o25 = bi6(InitializeFcmTokenWorker::class)
            val initTokenDefinition = o00(scope, InitializeFcmTokenWorker::class, initTokenQualifier, ModuleDefinitions(12), factory)
            val initTokenFactory = hs1(initTokenDefinition)
            module.indexPrimaryType(initTokenFactory)
            val initTokenType = pk3::class
            initTokenDefinition.secondaryTypes += initTokenType
            mappings.put("${initTokenType.getFullName()}:${initTokenQualifier.value ?: ""}:$scope", initTokenFactory)

            val syncTokenQualifier: o25 = bi6(SyncFcmTokenWorker::class)
            val syncTokenDefinition = o00(scope, SyncFcmTokenWorker::class, syncTokenQualifier, ModuleDefinitions(13), factory)
            val syncTokenFactory = hs1(syncTokenDefinition)
            module.indexPrimaryType(syncTokenFactory)
            val syncTokenType = pk3::class
            syncTokenDefinition.secondaryTypes += syncTokenType
            mappings.put("${syncTokenType.getFullName()}:${syncTokenQualifier.value ?: ""}:$scope", syncTokenFactory)

            val reEngagementQualifier: o25 = bi6(ReEngagementWorker::class)
            val reEngagementDefinition = o00(scope, ReEngagementWorker::class, reEngagementQualifier, ModuleDefinitions(15), factory)
            val reEngagementFactory = hs1(reEngagementDefinition)
            module.indexPrimaryType(reEngagementFactory)
            val reEngagementType = pk3::class
            reEngagementDefinition.secondaryTypes += reEngagementType
            mappings.put("${reEngagementType.getFullName()}:${reEngagementQualifier.value ?: ""}:$scope", reEngagementFactory)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
