/*
 * Holds feature switches with their disabled messages, plus offline-notification settings; every
 * field has a default, so BaseConfigs() and DEFAULT give the same fallback values.
 */
package ir.fentatra.cartech.data.remote.models

data class BaseConfigs(
    val adRegistrationEnabled: Boolean = true,
    val adRegistrationDisabledMessage: String = "",
    val commentRegistrationEnabled: Boolean = true,
    val commentRegistrationDisabledMessage: String = "",
    val offlineNotificationEnabled: Boolean = true,
    val offlineNotificationInactiveDays: Int = DEFAULT_OFFLINE_INACTIVE_DAYS
) {
    companion object {
        const val DEFAULT_OFFLINE_INACTIVE_DAYS = 7
        const val MIN_OFFLINE_INACTIVE_DAYS = 1
        const val MAX_OFFLINE_INACTIVE_DAYS = 365

        /**
         * Keeps a day count within 1..365, e.g. 0 becomes 1 and 400 becomes 365.
         */
        fun clampInactiveDays(value: Int): Int {
            return value.coerceIn(MIN_OFFLINE_INACTIVE_DAYS, MAX_OFFLINE_INACTIVE_DAYS)
        }

        val DEFAULT = BaseConfigs()
    }
}
