/*
 * Declares an analytics back end: setters for the user id, the current screen and default event
 * parameters, event logging with a string and a Bundle, and getters for session, instance and app
 * identifiers, event counts and user properties.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsStorage {

    void setUserId(String userId);

    void logEvent(String permi, String event, Bundle params);

    void setCurrentScreen(String name);

    void setDefaultEventParameters(Bundle parametersAnalytics);

    void logEventWithParams(String permi, String event, Bundle cartSizeBundle);

    String getSessionId();

    List getUserProperties(String permi, String prefix);

    Map getAllUserProperties(
            String permi,
            String prefix,
            boolean userPropertyDynamicDescriptor
    );

    int getEventCount(String year);

    long getSessionStartTime();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

}
