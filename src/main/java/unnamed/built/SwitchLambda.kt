@file:OptIn(KoinInternalApi::class)

package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.worker.DataSyncWorker
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import ir.fentatra.cartech.data.worker.UpdateUserProfileWorker
import androidx.work.ListenableWorker
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.ext.getFullName

class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        10 -> {
            // Registers the app's definitions in the dependency module.
            val module = p as Module
            val mappings = module.mappings
            val scope = named("_root_")
            val factory = Kind.Factory
            // Factory definitions are wrapped with FactoryInstanceFactory and singleton definitions
            // with SingleInstanceFactory. Keep the wrapper matched to Kind.Factory or Kind.Singleton
            // when moving a line.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SessionViewModel::class, null, ModuleDefinitions(60), factory)))
            val singleton = Kind.Singleton

            // Each worker is also indexed under the worker base type with its own qualifier.
            val lastActionQualifier: Qualifier = TypeQualifier(UpdateUserLastTimeActionWorker::class)
            val lastActionDefinition = BeanDefinition(scope, UpdateUserLastTimeActionWorker::class, lastActionQualifier, ModuleDefinitions(5), factory)
            val lastActionFactory = FactoryInstanceFactory(lastActionDefinition)
            module.indexPrimaryType(lastActionFactory)
            val lastActionType = ListenableWorker::class
            // The extra type on the definition lets it also resolve as ListenableWorker. The next
            // line indexes the same factory under that type.
            lastActionDefinition.secondaryTypes += lastActionType
            // The key is "type:qualifier:scope", with an empty middle part when the qualifier
            // value is null. The six workers all use ListenableWorker, so only the per-class
            // qualifier keeps their keys apart. Matching qualifiers would make the later put
            // replace the earlier factory.
            mappings.put("${lastActionType.getFullName()}:${lastActionQualifier.value ?: ""}:$scope", lastActionFactory)

            val profileQualifier: Qualifier = TypeQualifier(UpdateUserProfileWorker::class)
            val profileDefinition = BeanDefinition(scope, UpdateUserProfileWorker::class, profileQualifier, ModuleDefinitions(6), factory)
            val profileFactory = FactoryInstanceFactory(profileDefinition)
            module.indexPrimaryType(profileFactory)
            val profileType = ListenableWorker::class
            profileDefinition.secondaryTypes += profileType
            mappings.put("${profileType.getFullName()}:${profileQualifier.value ?: ""}:$scope", profileFactory)

            // ads area: the shared ads view model (list, filters, pickers).
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AccountViewModelHolder::class, null, ModuleDefinitions(30), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, MessageSender::class, null, ModuleDefinitions(31), factory)))

            // my-ads area: the repository the my-ads screens read, and their view models.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scope, CarRepository::class, null, ModuleDefinitions(8), singleton)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AddAdViewModel::class, null, ModuleDefinitions(80), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AddAdStatusViewModel::class, null, ModuleDefinitions(81), factory)))


            // The repository also answers for the push-token and user-worker calls it implements.
            val repositoryFactory = SingleInstanceFactory(BeanDefinition(scope, GraphQlRepository::class, null, ModuleDefinitions(7), singleton, listOf(FcmTokenApi::class, CarLocalRepository::class)))
            module.indexPrimaryType(repositoryFactory)
            module.indexSecondaryTypes(repositoryFactory)
            // home area: the latest-prices and car-price-details view models
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, ManufacturersViewModel::class, null, ModuleDefinitions(40), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, DetailsCarViewModel::class, null, ModuleDefinitions(41), factory)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scope, AppDatabase::class, null, ModuleDefinitions(9), singleton)))
            // profile area: the repository of ads, uploads and the profile; the profile screen's and
            // the login dialog's view models
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scope, ProfileViewModel::class, null, ModuleDefinitions(70), singleton)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, LoginViewModel::class, null, ModuleDefinitions(71), factory)))
            // news area: the news page's view models
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, NewsViewModel::class, null, ModuleDefinitions(50), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, ArticlesViewModel::class, null, ModuleDefinitions(51), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, NewsDetailsViewModel::class, null, ModuleDefinitions(52), factory)))
            // vehicle overviews area
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, StateViewModel::class, null, ModuleDefinitions(100), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, OverviewViewModel::class, null, ModuleDefinitions(101), factory)))
            // comments area: the comments screen's and the comments preview's view model
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, CommentsViewModel::class, null, ModuleDefinitions(90), factory)))
            // ad details area: the details screen's view model, the ads list's save-ad view model
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AdsFilterViewModel::class, null, ModuleDefinitions(32), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SavedAdsRefresher::class, null, ModuleDefinitions(33), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SavedAdsAccount::class, null, ModuleDefinitions(34), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, PlaceViewModel::class, null, ModuleDefinitions(121), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AdDetailsViewModel::class, null, ModuleDefinitions(120), factory)))
            // ad wizard area: the wizard's view model (AdPostViewModel, VehicleFormViewModel, UploadViewModel are its other names)
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AdCreationViewModel::class, null, ModuleDefinitions(130), factory)))
            // payment area: the payment screen's view model (PurchaseViewModel is its other name)
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, PaymentViewModel::class, null, ModuleDefinitions(131), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AdCreationBrandViewModel::class, null, ModuleDefinitions(132), factory)))

            val dataSyncQualifier: Qualifier = TypeQualifier(DataSyncWorker::class)
            val dataSyncDefinition = BeanDefinition(scope, DataSyncWorker::class, dataSyncQualifier, ModuleDefinitions(11), factory)
            val dataSyncFactory = FactoryInstanceFactory(dataSyncDefinition)
            module.indexPrimaryType(dataSyncFactory)
            val dataSyncType = ListenableWorker::class
            dataSyncDefinition.secondaryTypes += dataSyncType
            mappings.put("${dataSyncType.getFullName()}:${dataSyncQualifier.value ?: ""}:$scope", dataSyncFactory)


            val initTokenQualifier: Qualifier = TypeQualifier(InitializeFcmTokenWorker::class)
            val initTokenDefinition = BeanDefinition(scope, InitializeFcmTokenWorker::class, initTokenQualifier, ModuleDefinitions(12), factory)
            val initTokenFactory = FactoryInstanceFactory(initTokenDefinition)
            module.indexPrimaryType(initTokenFactory)
            val initTokenType = ListenableWorker::class
            initTokenDefinition.secondaryTypes += initTokenType
            mappings.put("${initTokenType.getFullName()}:${initTokenQualifier.value ?: ""}:$scope", initTokenFactory)

            val syncTokenQualifier: Qualifier = TypeQualifier(SyncFcmTokenWorker::class)
            val syncTokenDefinition = BeanDefinition(scope, SyncFcmTokenWorker::class, syncTokenQualifier, ModuleDefinitions(13), factory)
            val syncTokenFactory = FactoryInstanceFactory(syncTokenDefinition)
            module.indexPrimaryType(syncTokenFactory)
            val syncTokenType = ListenableWorker::class
            syncTokenDefinition.secondaryTypes += syncTokenType
            mappings.put("${syncTokenType.getFullName()}:${syncTokenQualifier.value ?: ""}:$scope", syncTokenFactory)

            val reEngagementQualifier: Qualifier = TypeQualifier(ReEngagementWorker::class)
            val reEngagementDefinition = BeanDefinition(scope, ReEngagementWorker::class, reEngagementQualifier, ModuleDefinitions(15), factory)
            val reEngagementFactory = FactoryInstanceFactory(reEngagementDefinition)
            module.indexPrimaryType(reEngagementFactory)
            val reEngagementType = ListenableWorker::class
            reEngagementDefinition.secondaryTypes += reEngagementType
            mappings.put("${reEngagementType.getFullName()}:${reEngagementQualifier.value ?: ""}:$scope", reEngagementFactory)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
