package unnamed

/**
 * The server call of the push-token sync: registers this device's push token and app version
 * for the signed-in user; true when the server accepted it. Implemented by the network
 * repository (Apollo) and bound in Koin as `single<FcmTokenApi> { ... }`.
 */
fun interface FcmTokenApi {
    suspend fun syncFcmToken(token: String, appVersion: String): Boolean
}
