package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "cartech_prefs")

/**
 * The app's one preferences store (DataStore file "cartech_prefs"). The callers knew it under
 * several names (registry, store, preferences, token store); the keys are in [PreferenceKeys].
 */
class ReEngagementPrefs private constructor(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.appPreferences

    val registry: ReEngagementPrefs get() = this
    val store: ReEngagementPrefs get() = this
    val preferences: ReEngagementPrefs get() = this

    fun <T> read(key: Preferences.Key<T>): T? = runBlocking { dataStore.data.first()[key] }

    /** A null value removes the key. */
    fun <T> put(key: Preferences.Key<T>, value: T?) {
        runBlocking { dataStore.edit { if (value == null) it.remove(key) else it[key] = value } }
    }

    fun <T> set(key: Preferences.Key<T>, value: T?) = put(key, value)
    fun getString(key: Preferences.Key<String>): String? = read(key)
    fun putString(key: Preferences.Key<String>, value: String?) = put(key, value)
    fun getLong(key: Preferences.Key<Long>): Long = read(key) ?: 0L
    fun getUserId(): String? = read(PreferenceKeys.USER_ID)
    fun getPhoneNumber(): String? = read(PreferenceKeys.PHONE_NUMBER)
    // profile area: the push token last fetched, used when a fresh one can't be had (LoginViewModel)
    fun cachedFcmToken(): String? = read(PreferenceKeys.FCM_TOKEN)

    // Re-engagement check (the offline-notification remote config, see ConfigStorage).
    /** Whether the re-engagement notification is on; on until the configs say otherwise. */
    fun isEnabled(): Boolean = ConfigStorage.load(this).offlineNotificationEnabled
    /** Days without use before the notification, as configured (the caller clamps to 1..365). */
    fun getInactiveDays(): Int = ConfigStorage.load(this).offlineNotificationInactiveDays

    companion object {
        @Volatile
        private var instance: ReEngagementPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): ReEngagementPrefs =
            instance ?: synchronized(this) { instance ?: ReEngagementPrefs(context).also { instance = it } }

        @JvmStatic
        fun getPrefs(context: Context): ReEngagementPrefs = getInstance(context)
    }
}
