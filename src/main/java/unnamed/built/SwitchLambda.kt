@file:OptIn(KoinInternalApi::class)

package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.worker.DataSyncWorker
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import ir.fentatra.cartech.data.worker.UpdateUserProfileWorker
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
            module.indexPrimaryType(hs1(o00(scope, SessionViewModel::class, null, ModuleDefinitions(60), factory)))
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

            val profileQualifier: o25 = bi6(UpdateUserProfileWorker::class)
            val profileDefinition = o00(scope, UpdateUserProfileWorker::class, profileQualifier, ModuleDefinitions(6), factory)
            val profileFactory = hs1(profileDefinition)
            module.indexPrimaryType(profileFactory)
            val profileType = pk3::class
            profileDefinition.secondaryTypes += profileType
            mappings.put("${profileType.getFullName()}:${profileQualifier.value ?: ""}:$scope", profileFactory)

            // ads area: the shared ads view model (list, filters, pickers).
            module.indexPrimaryType(hs1(o00(scope, AccountViewModelHolder::class, null, ModuleDefinitions(30), factory)))
            module.indexPrimaryType(hs1(o00(scope, MessageSender::class, null, ModuleDefinitions(31), factory)))

            // my-ads area: the repository the my-ads screens read, and their view models.
            module.indexPrimaryType(ew5(o00(scope, CarRepository::class, null, ModuleDefinitions(8), singleton)))
            module.indexPrimaryType(hs1(o00(scope, AddAdViewModel::class, null, ModuleDefinitions(80), factory)))
            module.indexPrimaryType(hs1(o00(scope, AddAdStatusViewModel::class, null, ModuleDefinitions(81), factory)))


            // The repository also answers for the push-token and user-worker calls it implements.
            val repositoryFactory = ew5(o00(scope, GraphQlRepository::class, null, ModuleDefinitions(7), singleton, listOf(FcmTokenApi::class, CarLocalRepository::class)))
            module.indexPrimaryType(repositoryFactory)
            module.indexSecondaryTypes(repositoryFactory)
            // home area: the latest-prices and car-price-details view models
            module.indexPrimaryType(hs1(o00(scope, ManufacturersViewModel::class, null, ModuleDefinitions(40), factory)))
            module.indexPrimaryType(hs1(o00(scope, DetailsCarViewModel::class, null, ModuleDefinitions(41), factory)))
            module.indexPrimaryType(ew5(o00(scope, AppDatabase::class, null, ModuleDefinitions(9), singleton)))
            // profile area: the repository of ads, uploads and the profile; the profile screen's and
            // the login dialog's view models
            module.indexPrimaryType(ew5(o00(scope, ProfileViewModel::class, null, ModuleDefinitions(70), singleton)))
            module.indexPrimaryType(hs1(o00(scope, LoginViewModel::class, null, ModuleDefinitions(71), factory)))
            // news area: the news page's view models
            module.indexPrimaryType(hs1(o00(scope, NewsViewModel::class, null, ModuleDefinitions(50), factory)))
            module.indexPrimaryType(hs1(o00(scope, ArticlesViewModel::class, null, ModuleDefinitions(51), factory)))
            module.indexPrimaryType(hs1(o00(scope, NewsDetailsViewModel::class, null, ModuleDefinitions(52), factory)))
            // vehicle overviews area
            module.indexPrimaryType(hs1(o00(scope, StateViewModel::class, null, ModuleDefinitions(100), factory)))
            module.indexPrimaryType(hs1(o00(scope, OverviewViewModel::class, null, ModuleDefinitions(101), factory)))
            // comments area: the comments screen's and the comments preview's view model
            module.indexPrimaryType(hs1(o00(scope, CommentsViewModel::class, null, ModuleDefinitions(90), factory)))
            // ad details area: the details screen's view model, the ads list's save-ad view model
            module.indexPrimaryType(hs1(o00(scope, AdsFilterViewModel::class, null, ModuleDefinitions(32), factory)))
            module.indexPrimaryType(hs1(o00(scope, SavedAdsRefresher::class, null, ModuleDefinitions(33), factory)))
            module.indexPrimaryType(hs1(o00(scope, SavedAdsAccount::class, null, ModuleDefinitions(34), factory)))
            module.indexPrimaryType(hs1(o00(scope, PlaceViewModel::class, null, ModuleDefinitions(121), factory)))
            module.indexPrimaryType(hs1(o00(scope, AdDetailsViewModel::class, null, ModuleDefinitions(120), factory)))
            // ad wizard area: the wizard's view model (AdPostViewModel, VehicleFormViewModel, UploadViewModel are its other names)
            module.indexPrimaryType(hs1(o00(scope, AdCreationViewModel::class, null, ModuleDefinitions(130), factory)))
            // payment area: the payment screen's view model (PurchaseViewModel is its other name)
            module.indexPrimaryType(hs1(o00(scope, PaymentViewModel::class, null, ModuleDefinitions(131), factory)))
            module.indexPrimaryType(hs1(o00(scope, AdCreationBrandViewModel::class, null, ModuleDefinitions(132), factory)))

            val dataSyncQualifier: o25 = bi6(DataSyncWorker::class)
            val dataSyncDefinition = o00(scope, DataSyncWorker::class, dataSyncQualifier, ModuleDefinitions(11), factory)
            val dataSyncFactory = hs1(dataSyncDefinition)
            module.indexPrimaryType(dataSyncFactory)
            val dataSyncType = pk3::class
            dataSyncDefinition.secondaryTypes += dataSyncType
            mappings.put("${dataSyncType.getFullName()}:${dataSyncQualifier.value ?: ""}:$scope", dataSyncFactory)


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
