package unnamed

import com.apollographql.apollo.ApolloClient
import ir.fentatra.cartech.data.remote.models.BaseConfigs
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseVersionCheck

/**
 * The server calls of the user workers, made with the user's session; the network repository
 * (Apollo) implements it and binds it in Koin as `single<CarLocalRepository> { ... }`.
 */
interface CarLocalRepository {
    /** The profile check of UpdateUserProfileWorker for the user with this access token. */
    suspend fun verifyAdExists(token: String): Boolean

    /** Tells the server when the signed-in user last used the app (epoch ms); true when accepted. */
    suspend fun updateUserLastTimeAction(lastActionTime: Long): Boolean

    // The start's calls of SessionViewModel (version check, remote configs) and the news pager;
    // GraphQlRepository makes them all (the bodies here only forward to it).

    /** The GraphQL repository behind these calls. */
    val api: GraphQlRepository get() = this as GraphQlRepository

    /** The app's Apollo client (signed requests). */
    val apolloClient: ApolloClient get() = api.apolloClient

    /** The status of this app version ("active", "update", "force_update", ...) and its download link. */
    suspend fun checkVersion(): Resource<ResponseVersionCheck> = api.checkVersion()

    /** The remote feature configs. */
    suspend fun getBaseConfigs(): Resource<BaseConfigs> = api.getBaseConfigs()
}
