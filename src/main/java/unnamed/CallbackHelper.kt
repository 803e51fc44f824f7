package unnamed

import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Kind 2: the push token read at launch. A token that differs from the stored one is stored and
 * marked changed, so the next sync sends it.
 */
class CallbackHelper(private val kind: Int, private val context: Context) : OnSuccessListener<String> {
    override fun onSuccess(token: String?) {
        if (kind != 2 || token.isNullOrBlank()) return
        val manager = FcmTokenManager.getInstance(context)
        if (manager.getToken() != token) {
            manager.preferences.putString(PreferenceKeys.FCM_TOKEN, token)
            setTokenChanged(context, true)
        }
    }
}
