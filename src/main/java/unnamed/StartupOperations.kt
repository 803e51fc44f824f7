package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.VersionData

/** Checks the app's version: the server answers with the status of that version. */
class CheckVersionQuery(val version: String) : SimpleQuery<CheckVersionQuery.Data>(
    "CheckVersion",
    "query CheckVersion(\$version: String!, \$platform: String) { checkVersion(version: \$version, platform: \$platform) { status download_link } }",
    mapOf("version" to version, "platform" to "android"),
) {
    data class Data(val checkVersion: VersionData?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(
        data["checkVersion"].obj()?.let { VersionData(it["status"].str(), it["download_link"].str()) }
    )
}

/** The remote feature configs (ad and comment registration, offline notification). */
class GetBaseConfigsQuery : SimpleQuery<GetBaseConfigsQuery.Data>(
    "GetBaseConfigs",
    "query GetBaseConfigs { getBaseConfigs { adRegistrationEnabled adRegistrationDisabledMessage " +
        "commentRegistrationEnabled commentRegistrationDisabledMessage offlineNotificationEnabled " +
        "offlineNotificationInactiveDays } }",
) {
    data class Data(val getBaseConfigs: ConfigsResponse?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(
        data["getBaseConfigs"].obj()?.let {
            ConfigsResponse(
                ConfigsResponse.Setting(it["adRegistrationEnabled"].bool() ?: true, it["adRegistrationDisabledMessage"].str() ?: ""),
                ConfigsResponse.Setting(it["commentRegistrationEnabled"].bool() ?: true, it["commentRegistrationDisabledMessage"].str() ?: ""),
                ConfigsResponse.Setting(it["offlineNotificationEnabled"].bool() ?: true, it["offlineNotificationInactiveDays"].int() ?: 7),
            )
        }
    )
}

/** Registers this device's push token and app version for the signed-in user. */
class SyncFcmTokenMutation(val token: String, val appVersion: String) : SimpleMutation<SyncFcmTokenMutation.Data>(
    "SyncFcmToken",
    "mutation SyncFcmToken(\$token: String!, \$appVersion: String!) { syncFcmToken(token: \$token, appVersion: \$appVersion) }",
    mapOf("token" to token, "appVersion" to appVersion),
) {
    data class Data(val syncFcmToken: Boolean?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["syncFcmToken"].bool())
}

/** Tells the server that the signed-in user is using the app now (the server records the time). */
class UpdateUserLastTimeActionMutation : SimpleMutation<UpdateUserLastTimeActionMutation.Data>(
    "UpdateUserLastTimeAction",
    "mutation UpdateUserLastTimeAction { updateUserLastTimeAction }",
) {
    data class Data(val updateUserLastTimeAction: Boolean?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["updateUserLastTimeAction"].bool())
}

/** Ends the session on the server: the refresh token is no longer accepted. */
class LogoutMutation(val refreshToken: String) : SimpleMutation<LogoutMutation.Data>(
    "Logout",
    "mutation Logout(\$refreshToken: String!) { logout(refreshToken: \$refreshToken) }",
    mapOf("refreshToken" to refreshToken),
) {
    data class Data(val logout: String?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["logout"].str())
}

/** The signed-in user's profile; only whether it comes back is read. */
class GetUserProfileQuery : SimpleQuery<GetUserProfileQuery.Data>(
    "GetUserProfile",
    "query GetUserProfile { getUserProfile { id } }",
) {
    data class Data(val userId: String?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(data["getUserProfile"].obj()?.get("id").str())
}
