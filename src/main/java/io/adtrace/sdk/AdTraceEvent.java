// STAND-IN for the AdTrace SDK (io.adtrace.sdk.AdTraceEvent): an event token with parameters,
// revenue and order id. Only the members the app calls.
package io.adtrace.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdTraceEvent {
    public final String eventToken;
    public final Map<String, String> parameters = new LinkedHashMap<>();
    public Double revenue;
    public String currency;
    public String orderId;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addEventParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }
}
