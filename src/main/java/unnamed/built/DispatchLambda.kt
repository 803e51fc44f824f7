/*
 * Runs the body of a coroutine lambda chosen by kind; the body for kind 5 refreshes auth tokens
 * for the interceptor in target by sending a refresh mutation with the refresh token in payload.
 * invoke calls create for a fresh instance and runs invokeSuspend on it; label records whether the
 * call has been started (0) or has resumed with its response (1). The response becomes a
 * RefreshResult: Success after saving new tokens, TokenExpired for two refresh-token error codes,
 * ServerError for other errors or missing tokens, and NetworkError when the call or processing
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One suspend lambda class shared by many call sites; [kind] picks the body that runs.
 */
class DispatchLambda : SuspendLambda, (Any?, Any?) -> Any? {
    val kind: Int
    val payload: Any?
    var target: Any? = null

    /** Resume point of the running body; kind 28 uses it to carry an index instead. */
    var label = 0

    /**
     * The arity 2 passed to SuspendLambda matches the (Any?, Any?) function type; the second
     * constructor also keeps the target the body acts on.
     */
    constructor(kind: Int, completion: Continuation<Any?>?, payload: Any?) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        return when (kind) {
            5 -> {
                val serverError = RefreshResult.ServerError
                val interceptor = target as AuthInterceptor
                var current: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        // getOrThrow rethrows an exception passed in at start; it sits outside the
                        // try, so that exception is not turned into NetworkError.
                        result.getOrThrow()
                        try {
                            val client = interceptor.client
                            val mutation = RefreshTokenMutation(payload as String)
                            val call = GraphQlCall(client, mutation)
                            // label is set before the call so that, if execute suspends, the
                            // resumption enters branch 1 and reads the response from result.
                            label = 1
                            current = call.execute(this)
                            if (current == intrinsics) return intrinsics
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        current = result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure == null) {
                    try {
                        val response = current as ApolloResponse<*>
                        if (response.hasErrors()) {
                            val errors = response.errors
                            if (errors != null && !errors.isEmpty()) {
                                // Errors are scanned in order, and the first with code
                                // REFRESH_TOKEN_EXPIRED or INVALID_REFRESH_TOKEN returns
                                // TokenExpired; e.g. a single error with code UNAUTHENTICATED
                                // falls through to ServerError.
                                for (item in errors) {
                                    val extensions = (item as Error).extensions
                                    val code = extensions?.get("code")
                                    val codeText = code as? String
                                    if (codeText == "REFRESH_TOKEN_EXPIRED" || codeText == "INVALID_REFRESH_TOKEN") {
                                        return RefreshResult.TokenExpired
                                    }
                                }
                            }
                        } else {
                            val data = response.data as RefreshTokenData?
                            val tokens = data?.tokens
                            if (tokens != null) {
                                interceptor.tokenStore.saveTokens(tokens.accessToken, tokens.refreshToken)
                                return RefreshResult.Success
                            }
                        }
                        return serverError
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                Log.e("ApolloAuthInterceptor", "Token refresh failed: " + failure?.localizedMessage)
                RefreshResult.NetworkError
            }
            else -> error("DispatchLambda kind $kind is not built yet")
        }
    }

    /**
     * A new instance per invocation keeps label and the running state separate between concurrent
     * calls; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            5 -> DispatchLambda(target, payload, continuation, 5)
            else -> error("DispatchLambda kind $kind is not built yet")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as DispatchLambda
        if (kind == 28) {
            lambda.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
