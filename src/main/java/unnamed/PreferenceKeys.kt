package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's preferences store ([ReEngagementPrefs]), one key for each value. */
object PreferenceKeys {
    /** Night mode: 2 dark, 1 light, -1 follow the system. */
    @JvmField val SESSION = intPreferencesKey("theme_mode")
    @JvmField val FIRST_RUN = longPreferencesKey("first_run")
    @JvmField val APP_VERSION = stringPreferencesKey("app_version")
    @JvmField val FCM_TOKEN = stringPreferencesKey("fcm_token")
    @JvmField val LAST_PROMPT_VERSION = stringPreferencesKey("last_prompt_version")
    @JvmField val LAST_PROMPT_USER = stringPreferencesKey("last_prompt_user")
    @JvmField val IDENTITY_FLOW_STEP = stringPreferencesKey("identity_flow_step")
    @JvmField val IDENTITY_FLOW_DATA = stringPreferencesKey("identity_flow_data")
    @JvmField val IDENTITY_FLOW_EXTRA = stringPreferencesKey("identity_flow_extra")
    @JvmField val ACCESS_TOKEN = stringPreferencesKey("access_token")
    @JvmField val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    @JvmField val USER_ID = stringPreferencesKey("user_id")
    // payment area: the signed-in user's phone number (sent with purchase analytics)
    @JvmField val PHONE_NUMBER = stringPreferencesKey("phone_number")
}
