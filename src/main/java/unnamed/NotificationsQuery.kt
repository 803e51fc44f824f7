package unnamed

import com.apollographql.apollo.api.Mutation

/** The signed-in user's notifications, newest first. */
class NotificationsQuery : SimpleQuery<UserNotificationsData>(
    "userNotifications",
    "query userNotifications { userNotifications { id title body createdAt isRead } }",
) {
    override fun parse(data: Map<String, Any?>) = UserNotificationsData(
        ArrayList((data["userNotifications"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map {
            UserNotification(it["id"].str() ?: "", it["title"].str() ?: "", it["body"].str() ?: "", it["createdAt"].str() ?: "", it["isRead"].bool() ?: false)
        })
    )
}

/** Marks all of the signed-in user's notifications read; the server answers how many it marked. */
class MarkNotificationsReadMutation : SimpleMutation<MarkNotificationsReadMutation.Data>(
    "markNotificationsRead",
    "mutation markNotificationsRead { markNotificationsRead }",
) {
    data class Data(val markNotificationsRead: Int?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["markNotificationsRead"].int())
}
