package unnamed

import android.content.Context

/**
 * What follows a successful login (PhoneLoginRequest): the push token is sent to the server for
 * the new user, right away ([PushRegistrar] with force), whether or not the login carried it.
 */
object SessionHooks {
    @JvmStatic
    fun onLoginWithVerificationId(context: Context, force: Boolean) = PushRegistrar.register(context, force)

    @JvmStatic
    fun onLoginWithoutVerificationId(context: Context, force: Boolean) = PushRegistrar.register(context, force)
}
