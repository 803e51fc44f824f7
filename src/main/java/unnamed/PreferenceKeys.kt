package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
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
    // comments area: the signed-in user's full name, shown on their comments.
    @JvmField val USER_FULL_NAME = stringPreferencesKey("user_full_name")

    // Workers (push-token sync, re-engagement) and the remote configs.
    /** The push token and app version the server last accepted. */
    @JvmField val SYNCED_FCM_TOKEN = stringPreferencesKey("synced_fcm_token")
    @JvmField val SYNCED_APP_VERSION = stringPreferencesKey("synced_app_version")
    /** When the app was last seen in the foreground (epoch ms); read by the re-engagement check. */
    @JvmField val LAST_ACTIVE = longPreferencesKey("last_active")
    /** The remote configs (ConfigStorage.save). */
    @JvmField val AD_REGISTRATION_ENABLED = booleanPreferencesKey("config_ad_registration_enabled")
    @JvmField val AD_REGISTRATION_DISABLED_MESSAGE = stringPreferencesKey("config_ad_registration_disabled_message")
    @JvmField val COMMENT_REGISTRATION_ENABLED = booleanPreferencesKey("config_comment_registration_enabled")
    @JvmField val COMMENT_REGISTRATION_DISABLED_MESSAGE = stringPreferencesKey("config_comment_registration_disabled_message")
    @JvmField val OFFLINE_NOTIFICATION_ENABLED = booleanPreferencesKey("config_offline_notification_enabled")
    @JvmField val OFFLINE_NOTIFICATION_INACTIVE_DAYS = intPreferencesKey("config_offline_notification_inactive_days")

    // payment area: the signed-in user's phone number (sent with purchase analytics)
    @JvmField val PHONE_NUMBER = stringPreferencesKey("phone_number")

    // profile area: sign-in (PhoneLoginRequest). The session token the login returns; the older
    // token entries, cleared once the session holds the new tokens; the push token sent with the
    // login as its verification id (PHONE) and the app version the login reports (VERSION).
    @JvmField val SESSION_TOKEN = stringPreferencesKey("session_token")
    @JvmField val TOKEN = stringPreferencesKey("token")
    @JvmField val REFRESH = stringPreferencesKey("refresh")
    @JvmField val PHONE = FCM_TOKEN
    @JvmField val VERSION = APP_VERSION

    // location area: the applied province → cities choice of the ads list, as JSON (LocationLoadCoroutine)
    @JvmField val SELECTIONS = stringPreferencesKey("applied_locations")
}
