package unnamed

import android.content.Context
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The profile screen's state (ProfileFragment's profileViewModel, LazyInitializer2 kind 1): whether
 * someone is signed in, as the stored access token says (so a login made in the login dialog shows
 * at once), and the loaded profile. Also signs out (the body of the first commit's SuspendTask 26).
 */
class ProfileViewModel(
    private val context: Context,
    val repository: CarRepository,
    val authSession: AuthSession,
) {
    val profileState = MutableStateFlow<UserProfile?>(null)
    val authState: Flow<Boolean> = ReEngagementPrefs.getInstance(context).dataStore.data
        .map { !it[PreferenceKeys.ACCESS_TOKEN].isNullOrBlank() }
        .distinctUntilChanged()

    fun isLoggedIn(): Boolean = authSession.isLoggedIn()

    fun getSessionToken(): String? = authSession.refreshToken()

    suspend fun loadProfile(): Resource<UserProfile> {
        val result = repository.getProfile()
        if (result is Resource.Success) profileState.value = result.data
        return result
    }

    /** The edit sheet's new name, shown before the profile is reloaded. */
    fun updateName(name: String) {
        val profile = profileState.value ?: return
        profileState.value = UserProfile(name, profile.phone, profile.avatarUrl, profile.avatarStatus, profile.isNationalIdVerified, profile.isVerified)
    }

    fun clearSession() {
        profileState.value = null
    }

    /**
     * Tells the server (logout with the refresh token, skipped when there is none), then clears
     * the tokens on this device whatever the call did. Returns the message to show.
     */
    suspend fun logout(): String {
        var message = "شما از حساب کاربری خود خارج شدید."
        try {
            withContext(Dispatchers.IO) { authSession.logout(repository.graphQl) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            message = "خروج از حساب با خطا مواجه شد. لطفا دوباره تلاش کنید."
        } finally {
            authSession.reset()
            clearSession()
        }
        return message
    }
}
