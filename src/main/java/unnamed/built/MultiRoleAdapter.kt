package unnamed

import android.util.Log
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import java.io.Serializable

// The roles (Apollo input writers, decoders, AdTrace internals) join with their callers; the
// analytics call below is the app's.
class MultiRoleAdapter(val role: Int) {
    companion object {

        /**
         * Each map key must be a String or null, and each value must be Serializable. Any other
         * value fails at the cast. Revenue is set only when both revenue and currency are given.
         */
        fun trackAdTraceEvent(
            name: String?, map: Map<*, *>, revenue: Double?, currency: String?, orderId: String?
        ) {
            val event = AdTraceEvent(name)
            for ((key, value) in map) {
                event.addEventParameter(key as String?, (value as Serializable).toString())
            }
            if (revenue != null && currency != null) {
                event.setRevenue(revenue, currency)
            }
            if (orderId != null) {
                event.setOrderId(orderId)
            }
            // Validity is only logged. The event is sent either way.
            Log.i("AdTrace", "trackEvent: " + event.isValid)
            AdTrace.trackEvent(event)
        }
    }
}
