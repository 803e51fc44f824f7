/*
 * Receives one named event with a category, a Bundle of parameters and a timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String eventName, String category, Bundle params, long timestamp);
}
