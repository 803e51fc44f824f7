package unnamed

import okhttp3.OkHttpClient

/** The app's REST server: its base URL and the HTTP client ("RetrofitOkHttpClient") that calls it. */
class RestService(val baseUrl: String, val client: OkHttpClient)
