package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.VersionData

/** Checks the app's version: the server answers with the status of that version. */
class CheckVersionQuery(val version: String) : SimpleQuery<CheckVersionQuery.Data>(
    "CheckVersion",
    "query CheckVersion(\$version: String!, \$platform: String) { checkAppVersion(version: \$version, platform: \$platform) { status download_link } }",
    mapOf("version" to version, "platform" to "android"),
) {
    data class Data(val checkAppVersion: VersionData?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(
        data["checkAppVersion"].obj()?.let { VersionData(it["status"].str(), it["download_link"].str()) }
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
    "mutation SyncFcmToken(\$fcmToken: String!, \$appVersion: String!) { syncFcmToken(fcmToken: \$fcmToken, appVersion: \$appVersion) }",
    mapOf("fcmToken" to token, "appVersion" to appVersion),
) {
    data class Data(val syncFcmToken: Boolean?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["syncFcmToken"].bool())
}

/** Tells the server that the signed-in user is using the app now (the server records the time). */
class UpdateUserLastTimeActionMutation : SimpleMutation<UpdateUserLastTimeActionMutation.Data>(
    "UpdateLastAction",
    "mutation UpdateLastAction { updateLastAction }",
) {
    data class Data(val updateLastAction: Boolean?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["updateLastAction"].bool())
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

/** Whether the ad with this id still exists on the server. */
class AdExistsQuery(val id: String) : SimpleQuery<AdExistsQuery.Data>(
    "AdExists",
    "query AdExists(\$id: String!) { ad(id: \$id) { id } }",
    mapOf("id" to id),
) {
    data class Data(val ad: Map<String, Any?>?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(data["ad"].obj())
}
