package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import androidx.lifecycle.ViewModel as ViewModelBase
import unnamed.ReEngagementPrefs as TokenStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginViewModel(
    val repository: CarRepository,
    val authSession: AuthSession,
    private val app: Application
) : ViewModelBase() {

    private var fcmToken: String? = null
    val prefs = TokenStore.getInstance(app)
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
                // profile area: the number is kept for the contact form and payments (PHONE_NUMBER)
                prefs.put(PreferenceKeys.PHONE_NUMBER, phone)
                loginState.value = OtpSent(phone)
            }.onFailure {
                loginState.value = LoginError(it.message ?: "خطا در ارسال کد تایید")
            }
        }
    }

    // profile area: the verify step (PhoneLoginRequest) and the members it uses. The push token is
    // fetched when the dialog opens, so the phone step can send it; it is also the verification
    // id sent with the code.
    val application: Application get() = app
    val loading: MutableLiveData<Boolean> get() = isLoading
    val loginSucceeded = MutableLiveData(false)
    val failure = MutableLiveData<FailureReason?>(null)

    init {
        viewModelScope.launch { fcmToken = fetchFcmToken() }
    }

    suspend fun requestVerificationId(): String? = fcmToken ?: fetchFcmToken().also { fcmToken = it }

    /** Sends the code the user entered for [phone]; success or the server's message follows. */
    fun verify(phone: String, code: String) {
        failure.value = null
        viewModelScope.launch { PhoneLoginRequest(this@LoginViewModel, phone, code).run() }
    }
}
