package unnamed

import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The GraphQL repository: the start's server calls (version check, configs, push-token sync,
 * last action, lookups, logout) for SessionViewModel, the workers and the data sync.
 */
val repositoryModule = module {
    single { GraphQlRepository(get()) } binds arrayOf(CarLocalRepository::class, FcmTokenApi::class)
}

/**
 * The network part of the data module: NetworkConfig, the two OkHttp clients, the two Apollo
 * clients, the token store, RestService, NetworkStatus and UploadApi, as the first commit's
 * module body ([DispatchFunction3] kind 14) declares them, and the GraphQL repository.
 */
val networkModule = module {
    DispatchFunction3(14).invoke(this)
    includes(repositoryModule)
}
