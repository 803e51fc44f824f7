package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginViewModel(
    private val repository: CarRepository,
    private val authSession: AuthSession,
    private val app: Application
) : ViewModelBase() {

    private var fcmToken: String? = null
    private val prefs = TokenStore.getInstance(app)
    val loginState = MutableLiveData<LoginUiState>(InitialLoginState)
    val isLoading = MutableLiveData<Boolean>(false)
    val isEnabled = MutableLiveData<Boolean>(false)

    suspend fun fetchFcmToken(): String {
        return try {
            // A fresh non-blank token is cached before use. A blank token or any failure falls
            // back to the cached one, then to an empty string.
            val token = FirebaseMessaging.getInstance().token.await()
            if (token.isNullOrBlank()) {
                prefs.cachedFcmToken() ?: ""
            } else {
                prefs.store.put(PreferenceKeys.FCM_TOKEN, token)
                token
            }
        } catch (e: Exception) {
            Log.w("LoginViewModel", "Failed to fetch FCM token before login, using cached value.", e)
            prefs.cachedFcmToken() ?: ""
        }
    }

    fun login(phone: String) {
        // No request is sent unless fcmToken has been set; the user gets an error instead.
        val currentToken = fcmToken
        if (currentToken == null) {
            loginState.value = LoginError("خطای داخلی رخ داد، لطفا دوباره تلاش کنید.")
            return
        }

        viewModelScope.launch {
            // Loading is set inside the coroutine, so it is shown only once the launched request
            // actually starts.
            loginState.value = Loading
            repository.requestOtp(
                phoneNumber = phone,
                fcmToken = currentToken
            ).onSuccess {
                loginState.value = OtpSent(phone)
            }.onFailure {
                loginState.value = LoginError(it.message ?: "خطا در ارسال کد تایید")
            }
        }
    }
}
