package unnamed

/**
 * The server calls of the user workers, made with the user's session; the network repository
 * (Apollo) implements it and binds it in Koin as `single<CarLocalRepository> { ... }`.
 */
interface CarLocalRepository {
    /** The profile check of UpdateUserProfileWorker for the user with this access token. */
    suspend fun verifyAdExists(token: String): Boolean

    /** Tells the server when the signed-in user last used the app (epoch ms); true when accepted. */
    suspend fun updateUserLastTimeAction(lastActionTime: Long): Boolean
}
