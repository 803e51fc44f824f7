package unnamed

import android.content.Context
import ir.fentatra.cartech.data.remote.models.BaseConfigs

/**
 * The remote feature configs (ad and comment registration on/off with their messages, the
 * offline notification on/off and its inactive days), kept in the app's preferences store so
 * that screens and workers read the last configs the server sent.
 */
object ConfigStorage {

    @JvmStatic
    fun save(context: Context, configs: BaseConfigs) {
        val prefs = ReEngagementPrefs.getInstance(context)
        prefs.put(PreferenceKeys.AD_REGISTRATION_ENABLED, configs.adRegistrationEnabled)
        prefs.put(PreferenceKeys.AD_REGISTRATION_DISABLED_MESSAGE, configs.adRegistrationDisabledMessage)
        prefs.put(PreferenceKeys.COMMENT_REGISTRATION_ENABLED, configs.commentRegistrationEnabled)
        prefs.put(PreferenceKeys.COMMENT_REGISTRATION_DISABLED_MESSAGE, configs.commentRegistrationDisabledMessage)
        prefs.put(PreferenceKeys.OFFLINE_NOTIFICATION_ENABLED, configs.offlineNotificationEnabled)
        prefs.put(
            PreferenceKeys.OFFLINE_NOTIFICATION_INACTIVE_DAYS,
            BaseConfigs.clampInactiveDays(configs.offlineNotificationInactiveDays)
        )
    }

    /** The stored configs; a value never received keeps the default of [BaseConfigs]. */
    @JvmStatic
    fun load(context: Context): BaseConfigs = load(ReEngagementPrefs.getInstance(context))

    fun load(prefs: ReEngagementPrefs): BaseConfigs {
        val d = BaseConfigs.DEFAULT
        return BaseConfigs(
            adRegistrationEnabled = prefs.read(PreferenceKeys.AD_REGISTRATION_ENABLED) ?: d.adRegistrationEnabled,
            adRegistrationDisabledMessage = prefs.read(PreferenceKeys.AD_REGISTRATION_DISABLED_MESSAGE)
                ?: d.adRegistrationDisabledMessage,
            commentRegistrationEnabled = prefs.read(PreferenceKeys.COMMENT_REGISTRATION_ENABLED)
                ?: d.commentRegistrationEnabled,
            commentRegistrationDisabledMessage = prefs.read(PreferenceKeys.COMMENT_REGISTRATION_DISABLED_MESSAGE)
                ?: d.commentRegistrationDisabledMessage,
            offlineNotificationEnabled = prefs.read(PreferenceKeys.OFFLINE_NOTIFICATION_ENABLED)
                ?: d.offlineNotificationEnabled,
            offlineNotificationInactiveDays = BaseConfigs.clampInactiveDays(
                prefs.read(PreferenceKeys.OFFLINE_NOTIFICATION_INACTIVE_DAYS) ?: d.offlineNotificationInactiveDays
            ),
        )
    }
}
