package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

/**
 * The bodies of the network module's Koin definitions ([DispatchFunction3] kind 14), chosen by
 * [kind]: 22 NetworkConfig, 23 the "RefreshApolloClient" (no auth interceptor, so a refresh never
 * loops), 24 the token store ([AuthSession]), 25 the "RetrofitOkHttpClient", 26 RestService,
 * 27 NetworkStatus, 28 the "ApolloOkHttpClient", 29 the app's ApolloClient (with [AuthInterceptor]).
 */
class FoldOperation(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        22 -> NetworkConfig()
        23 -> ApolloClient.Builder()
            .serverUrl(scope.get<NetworkConfig>().graphQlUrl)
            .okHttpClient(scope.get(named("ApolloOkHttpClient")))
            .build()
        24 -> AuthSession(scope.androidContext())
        25 -> httpClient(scope.get())
        26 -> RestService(scope.get<NetworkConfig>().restBaseUrl, scope.get(named("RetrofitOkHttpClient")))
        27 -> NetworkStatus(scope.androidContext())
        28 -> httpClient(scope.get())
        29 -> ApolloClient.Builder()
            .serverUrl(scope.get<NetworkConfig>().graphQlUrl)
            .okHttpClient(scope.get(named("ApolloOkHttpClient")))
            .addInterceptor(AuthInterceptor(scope.get(named("RefreshApolloClient")), scope.get()))
            .build()
        else -> throw IllegalArgumentException("kind $kind")
    }

    private fun httpClient(config: NetworkConfig): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
        .build()
}
