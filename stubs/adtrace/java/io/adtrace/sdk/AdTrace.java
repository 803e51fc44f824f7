// STAND-IN for the AdTrace attribution SDK (io.adtrace.sdk), which is not served here.
// Only the members the app calls; nothing leaves the device: the calls are recorded in memory.
package io.adtrace.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTrace {
    private static AdTraceConfig config;
    private static String pushToken;
    private static boolean resumed;
    private static final List<AdTraceEvent> events = Collections.synchronizedList(new ArrayList<>());

    private AdTrace() {
    }

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdTraceEvent event) {
        events.add(event);
    }

    // Read side of the stand-in (what a test or the start command may inspect).
    public static AdTraceConfig getConfig() {
        return config;
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static List<AdTraceEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
