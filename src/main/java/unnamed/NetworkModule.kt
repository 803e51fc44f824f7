package unnamed

import org.koin.dsl.module

/**
 * The network part of the data module: NetworkConfig, the two OkHttp clients, the two Apollo
 * clients, the token store, RestService, NetworkStatus and UploadApi, as the first commit's
 * module body ([DispatchFunction3] kind 14) declares them. The GraphQL repository is in the app
 * module ([SwitchLambda] kind 10).
 */
val dataModule = module { DispatchFunction3(14).invoke(this) }
