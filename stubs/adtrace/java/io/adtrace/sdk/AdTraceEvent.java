// STAND-IN for the AdTrace attribution SDK (io.adtrace.sdk), which is not served here.
// Only the members the app calls; the event is kept as given.
package io.adtrace.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdTraceEvent {
    public final String eventToken;
    public final Map<String, String> eventParameters = new LinkedHashMap<>();
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();
    public Double revenue;
    public String currency;
    public String orderId;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addEventParameter(String key, String value) {
        eventParameters.put(key, value);
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** An event needs a token of six characters. */
    public boolean isValid() {
        return eventToken != null && eventToken.length() == 6;
    }
}
