/*
 * Builds one new object per call for the app module's definitions, chosen by the integer kind
 * fixed at construction: background workers, repositories, the Room database and view models. Each
 * constructor dependency comes from scope.get(), whose type Kotlin infers from that constructor
 * parameter. scope.androidContext() or androidApplication() supplies the Android context, and
 * parameters.get() takes a value handed over when the definition is resolved. Any kind not listed
 * throws IllegalArgumentException, and that only surfaces when a definition with that kind is
 * resolved.
 */
package unnamed

import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.worker.DataSyncWorker
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import ir.fentatra.cartech.data.worker.UpdateUserProfileWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The bodies of the app module's definitions ([SwitchLambda] kind 10), picked by kind. A worker
 * gets its WorkerParameters as the first parameter, as Koin's worker factory hands them over.
 */
class ModuleDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The when matches by value, so the listed order of kinds has no effect (for example 32 after
     * 101, or 121 before 120). Renumbering a kind, though, changes which object its definition
     * gets.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // Here parameters.get() is the last argument, while the other workers take it second or
        // third, because its place follows each constructor's own argument order.
        5 -> UpdateUserLastTimeActionWorker(scope.androidContext(), scope.get(), scope.get(), parameters.get())
        6 -> UpdateUserProfileWorker(scope.androidContext(), parameters.get(), scope.get(), scope.get())
        7 -> GraphQlRepository(scope.get())
        8 -> CarRepository(scope.get(), scope.get(), scope.get(), scope.get())
        9 -> AppDatabase.getInstance(scope.androidContext())
        11 -> DataSyncWorker(scope.androidContext(), parameters.get(), scope.get())
        12 -> InitializeFcmTokenWorker(scope.androidContext(), parameters.get())
        13 -> SyncFcmTokenWorker(scope.androidContext(), scope.get(), parameters.get())
        15 -> ReEngagementWorker(scope.androidContext(), parameters.get())
        // ads list
        30 -> AccountViewModelHolder(scope.get(), scope.get(), CityFilterViewModel(scope.get(), scope.androidApplication()))
        31 -> MessageSender(scope.get())
        // home: prices
        40 -> ManufacturersViewModel(scope.get())
        41 -> DetailsCarViewModel(scope.get())
        // news
        50 -> NewsViewModel(scope.get())
        51 -> ArticlesViewModel(scope.get())
        52 -> NewsDetailsViewModel(scope.get())
        // comments
        90 -> CommentsViewModel(scope.get())
        // main screen
        60 -> SessionViewModel(scope.get(), scope.androidContext())
        // profile
        70 -> ProfileViewModel(scope.androidContext(), scope.get(), scope.get())
        71 -> LoginViewModel(scope.get(), scope.get(), scope.androidApplication())
        // my ads
        80 -> AddAdViewModel(scope.get())
        81 -> AddAdStatusViewModel(scope.get())
        // vehicle overviews area
        100 -> StateViewModel(scope.get())
        101 -> OverviewViewModel(scope.get())
        // ad details area
        32 -> AdsFilterViewModel(scope.get())
        33 -> SavedAdsRefresher(scope.get())
        34 -> SavedAdsAccount(scope.get())
        121 -> PlaceViewModel(scope.get())
        120 -> AdDetailsViewModel(scope.get())
        // ad wizard area
        130 -> AdCreationViewModel(scope.get(), scope.androidApplication())
        131 -> PaymentViewModel(scope.get(), scope.androidApplication())
        132 -> AdCreationBrandViewModel(scope.get())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
