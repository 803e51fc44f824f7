package unnamed

/** One of the signed-in user's notifications (userNotifications); [createdAt] is ISO-8601. */
data class UserNotification(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val createdAt: String,
    @JvmField val isRead: Boolean,
)
