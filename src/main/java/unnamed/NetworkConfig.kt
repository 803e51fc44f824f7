package unnamed

/**
 * Where the app's server is: the REST base URL (uploads) and the GraphQL endpoint. The server
 * address is a setting: the Java system property `cartech.server.url` (a base URL ending in "/")
 * overrides the address the code gives, so tests and the start command point the app at a
 * stand-in server on 127.0.0.1.
 */
class NetworkConfig(
    @JvmField val restBaseUrl: String = serverBaseUrl(),
    @JvmField val graphQlUrl: String = restBaseUrl + "graphql",
    @JvmField val timeoutSeconds: Long = 30,
) {
    companion object {
        const val DEFAULT_BASE_URL = "https://api.sample-autos.example/"
        const val SERVER_URL_PROPERTY = "cartech.server.url"

        /** The configured base URL, always ending in "/". */
        @JvmStatic
        fun serverBaseUrl(): String {
            val url = System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
