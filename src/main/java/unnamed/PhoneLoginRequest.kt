/*
 * Logs in with a phone number and token on the IO dispatcher, sending a stored app version and the
 * view model's verification id. On success it saves the returned tokens, records the verification
 * id and fires a tracking event before setting loginSucceeded; on error it posts a FailureReason.
 * The loading flag is set before the call and cleared after the result is handled.
 */
package unnamed

import android.app.Application

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PreferenceKeys as PreferenceKey
import unnamed.ReEngagementPrefs as AppPreferences

/**
 * Phone login request: shows the loading flag, makes sure an app version is
 * stored, sends the login together with the verification id, then stores the
 * returned tokens and reports success, or posts a [FailureReason] on error.
 */
internal class PhoneLoginRequest(
    private val viewModel: LoginViewModel,
    private val phoneNumber: String,
    private val token: String,
) {

    suspend fun run(): Any? {
        val authSession = viewModel.authSession
        val prefs = viewModel.prefs
        val loading = viewModel.loading
        loading.setValue(true)
        var version = prefs.store.read(PreferenceKey.VERSION)
        // A missing or blank stored version is replaced by the default and persisted, so login
        // always gets a non-blank version.
        if (version == null || version.isBlank()) {
            version = "1.4.0"
            prefs.store.put(PreferenceKey.VERSION, version)
        }
        val verificationId = viewModel.requestVerificationId()
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.graphQlRepository.login(phoneNumber, token, verificationId, version)
        }
        when (result) {
            is Resource.Success -> {
                val data = result.data.payload
                authSession.save(data.accessToken, data.refreshToken)
                // The session token is optional and is only saved when non-blank.
                if (data.sessionToken != null && data.sessionToken.isNotBlank()) {
                    authSession.saveToken(data.sessionToken)
                }
                val application: Application = viewModel.application
                val editor = AppPreferences.getInstance(application).store
                // After the tokens go to authSession, the TOKEN and REFRESH preference entries are
                // set to null.
                editor.put(PreferenceKey.TOKEN, null)
                editor.put(PreferenceKey.REFRESH, null)
                if (verificationId != null && verificationId.isNotBlank()) {
                    val editor2 = AppPreferences.getInstance(application).store
                    // The verification id, when non-blank, is stored under the PHONE key and
                    // decides which SessionHooks call runs.
                    editor2.put(PreferenceKey.PHONE, verificationId)
                    val stored = editor2.read(PreferenceKey.VERSION)
                    if (stored == null || stored.isBlank()) {
                        editor2.put(PreferenceKey.VERSION, "1.4.0")
                    }
                    SessionHooks.onLoginWithVerificationId(application, true)
                } else {
                    SessionHooks.onLoginWithoutVerificationId(application, true)
                }
                val map = mapOf("phone_number" to phoneNumber)
                MultiRoleAdapter.trackAdTraceEvent("aarl4a", map, null, null, null)
                viewModel.loginSucceeded.setValue(true)
            }
            is Resource.Error -> {
                // Only the error message reaches the UI; loginSucceeded is left unchanged.
                viewModel.failure.setValue(FailureReason(result.message))
            }
        }
        loading.setValue(false)
        return Unit
    }
}
