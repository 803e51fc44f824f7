package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

// Brought in minimally for the payment screen (its client and error text); the network area
// brings in the rest of this class.
class GraphQlRepository (
    val apolloClient: ApolloClient
) {
    companion object {

        // Maps connection problems to a generic server error text, otherwise keeps the trimmed message.
        fun toErrorMessage(message: String?, e: Exception?): String {
            // A null or blank message becomes an empty string, so it falls through to the generic
            // unknown-error text.
            val text = message?.trim() ?: ""
            // Locale.ROOT keeps lowercasing the same on every device locale, so the lowercase keys
            // below match whatever case the message used.
            val msg = text.lowercase(Locale.ROOT)
            return when {
                // UnknownHostException and SocketTimeoutException are IOException subclasses, so
                // every IOException takes this branch. The "هیچ دیتایی" key means the no-data text
                // passed by getAllInfo and getItemDetails also maps to the connection error.
                e is UnknownHostException ||
                        e is SocketTimeoutException ||
                        e is IOException ||
                        e is ApolloNetworkException ||
                        msg.contains("unable to resolve host") ||
                        msg.contains("failed to connect") ||
                        msg.contains("timeout") ||
                        msg.contains("network") ||
                        msg.contains("هیچ دیتایی") -> {
                    "خطا در اتصال به سرور"
                }
                else -> text.takeIf { it.isNotBlank() } ?: "خطای نامشخص"
            }
        }
    }
}
