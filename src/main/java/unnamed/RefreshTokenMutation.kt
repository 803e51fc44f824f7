package unnamed

import com.apollographql.apollo.api.Mutation

/** Renews the session: a refresh token in, a new access and refresh token pair out. */
class RefreshTokenMutation(val refreshToken: String) : SimpleMutation<RefreshTokenData>(
    "RefreshToken",
    "mutation RefreshToken(\$refreshToken: String!) { tokens: refreshToken(refreshToken: \$refreshToken) { accessToken refreshToken } }",
    mapOf("refreshToken" to refreshToken),
) {
    override fun parse(data: Map<String, Any?>): RefreshTokenData {
        val tokens = data["tokens"].obj()?.let { t ->
            val access = t["accessToken"].str()
            val refresh = t["refreshToken"].str()
            if (access != null && refresh != null) RefreshToken(access, refresh) else null
        }
        return RefreshTokenData(tokens)
    }
}

/** The refreshToken mutation's data: the new token pair, or null when the server sent none. */
data class RefreshTokenData(val tokens: RefreshToken?) : Mutation.Data

/** How a token refresh ended (see [AuthInterceptor]). */
enum class RefreshResult { Success, TokenExpired, ServerError, NetworkError }
