package unnamed

import android.content.Context

/**
 * The push token kept on this device, in the app's one preferences store under
 * [PreferenceKeys.FCM_TOKEN] (the code also calls this TokenStore: storedToken/cachedFcmToken).
 */
class FcmTokenManager private constructor(val preferences: ReEngagementPrefs) {

    /** The stored push token, or null before one was fetched. */
    fun getToken(): String? = preferences.getString(PreferenceKeys.FCM_TOKEN)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FcmTokenManager =
            FcmTokenManager(ReEngagementPrefs.getInstance(context))
    }
}

/**
 * Marks the stored push token as changed: the token the server last accepted is forgotten, so the
 * next token sync (SyncFcmTokenWorker) sends it. An unchanged token leaves the mark as it is.
 */
fun setTokenChanged(context: Context, changed: Boolean) {
    if (changed) {
        ReEngagementPrefs.getInstance(context).put(PreferenceKeys.SYNCED_FCM_TOKEN, null)
    }
}
