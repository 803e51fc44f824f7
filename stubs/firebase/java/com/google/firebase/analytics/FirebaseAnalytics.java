// STAND-IN for Firebase Analytics (com.google.firebase.analytics), which is not served here: it
// records the logged events instead of sending them. Only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The names of the events logged so far (stand-in record). */
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();
    /** Their parameters, in the same order. */
    public final List<Bundle> loggedParams = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        loggedParams.add(params == null ? new Bundle() : new Bundle(params));
    }
}
