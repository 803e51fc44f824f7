// STAND-IN for the AdTrace SDK (io.adtrace.sdk), which is not served here: it records the events
// the app tracks instead of sending them. Only the members the app calls.
package io.adtrace.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdTrace {
    /** The events tracked so far (stand-in record). */
    public static final List<AdTraceEvent> TRACKED = new CopyOnWriteArrayList<>();

    private AdTrace() {
    }

    public static void trackEvent(AdTraceEvent event) {
        TRACKED.add(event);
    }
}
