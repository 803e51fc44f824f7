package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's session: the access and refresh tokens and the user id, kept in the app's
 * preferences store. The code also calls it AuthRepository and, for the tokens, TokenStore.
 */
class AuthSession(context: Context) {
    private val prefs = ReEngagementPrefs.getInstance(context)

    fun isLoggedIn(): Boolean = !prefs.read(PreferenceKeys.ACCESS_TOKEN).isNullOrBlank()

    /** my-ads area: whether someone is signed in, now and on every change of the session. */
    fun loggedInFlow(): Flow<Boolean> =
        prefs.dataStore.data.map { !it[PreferenceKeys.ACCESS_TOKEN].isNullOrBlank() }.distinctUntilChanged()
    fun currentToken(): String? = prefs.read(PreferenceKeys.ACCESS_TOKEN)
    fun refreshToken(): String? = prefs.read(PreferenceKeys.REFRESH_TOKEN)
    fun currentUserId(): String? = prefs.getUserId()

    fun saveTokens(accessToken: String, refreshToken: String) {
        prefs.put(PreferenceKeys.ACCESS_TOKEN, accessToken)
        prefs.put(PreferenceKeys.REFRESH_TOKEN, refreshToken)
    }

    // profile area: the sign-in's names for saving the tokens (PhoneLoginRequest) and the store.
    val preferences: ReEngagementPrefs get() = prefs
    fun save(accessToken: String, refreshToken: String) = saveTokens(accessToken, refreshToken)
    fun saveToken(sessionToken: String) = prefs.put(PreferenceKeys.SESSION_TOKEN, sessionToken)
    /** The signed-in user's phone number, added to the contact form's subject; none when signed out. */
    fun getContactInfo(): String? = if (isLoggedIn()) prefs.getPhoneNumber() else null

    /** The stored session, or null when nobody is signed in. */
    fun getState(): String? = currentToken()

    /** A session with an access token but no refresh token can't be renewed: it is reset. */
    fun shouldReset(): Boolean = isLoggedIn() && refreshToken().isNullOrBlank()

    fun isActive(): Boolean = isLoggedIn()

    // comments area: the user's full name (the name their comments carry); none when signed out.
    fun getFullName(): String? = if (isLoggedIn()) prefs.read(PreferenceKeys.USER_FULL_NAME) else null
    fun getUserName(): String? = getFullName()
    fun saveFullName(fullName: String?) = prefs.put(PreferenceKeys.USER_FULL_NAME, fullName)

    /**
     * Signs out: the server is told (`logout(refreshToken)`), then the tokens on this device are
     * cleared, also when the call fails.
     */
    suspend fun logout(api: GraphQlRepository) {
        try {
            refreshToken()?.let { api.logout(it) }
        } finally {
            reset()
        }
    }

    /** Ends the session on this device: ACCESS_TOKEN, REFRESH_TOKEN and USER_ID are cleared. */
    fun reset() {
        prefs.put(PreferenceKeys.ACCESS_TOKEN, null)
        prefs.put(PreferenceKeys.REFRESH_TOKEN, null)
        prefs.put(PreferenceKeys.USER_ID, null)
        prefs.put(PreferenceKeys.USER_FULL_NAME, null)
        prefs.put(PreferenceKeys.SESSION_TOKEN, null)
    }
}
