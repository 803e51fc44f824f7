package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Signs every GraphQL request of the app's Apollo client with `Authorization: Bearer <access
 * token>`. When the server answers that the access token has expired, the tokens are renewed
 * once through [RefreshTokenMutation] on [client] (the "RefreshApolloClient", which has no such
 * interceptor) and the request is sent again with the new token. A refresh token the server
 * refuses (REFRESH_TOKEN_EXPIRED / INVALID_REFRESH_TOKEN) ends the session.
 */
class AuthInterceptor(val client: ApolloClient, val tokenStore: AuthSession) : ApolloInterceptor {
    private val refreshLock = Mutex()

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> = flow {
        val sentToken = tokenStore.currentToken()
        val responses = chain.proceed(request.withToken(sentToken)).toList()
        val renewed = if (sentToken != null && responses.any { it.isTokenExpired() }) renew(sentToken) else null
        if (renewed == null) {
            responses.forEach { emit(it) }
        } else {
            emitAll(chain.proceed(request.withToken(renewed)))
        }
    }

    /** The access token to repeat the request with, or null when the session could not be renewed. */
    private suspend fun renew(expiredToken: String): String? = refreshLock.withLock {
        // Another request may have renewed the tokens while this one waited.
        val current = tokenStore.currentToken()
        if (current != null && current != expiredToken) return@withLock current
        val refreshToken = tokenStore.refreshToken() ?: return@withLock null
        when (refresh(refreshToken)) {
            RefreshResult.Success -> tokenStore.currentToken()
            RefreshResult.TokenExpired -> {
                tokenStore.reset()
                null
            }
            else -> null
        }
    }

    /** Runs the refresh body ([DispatchLambda] kind 5), which saves new tokens on success. */
    private suspend fun refresh(refreshToken: String): RefreshResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DispatchLambda(this, refreshToken, null, 5).invoke(null, continuation)
        } as RefreshResult

    private fun <D : Operation.Data> ApolloRequest<D>.withToken(token: String?): ApolloRequest<D> =
        if (token.isNullOrBlank() || httpHeaders.orEmpty().any { it.name.equals("Authorization", true) }) this
        else newBuilder().addHttpHeader("Authorization", "Bearer $token").build()

    private fun ApolloResponse<*>.isTokenExpired(): Boolean =
        (exception as? ApolloHttpException)?.statusCode == 401 ||
            errors.orEmpty().any { (it.extensions?.get("code") as? String) in EXPIRED_TOKEN_CODES }

    companion object {
        /** The error codes by which the server says the access token is no longer valid. */
        val EXPIRED_TOKEN_CODES = setOf("TOKEN_EXPIRED", "UNAUTHENTICATED")
    }
}
