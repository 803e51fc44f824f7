/*
 * Holds a prefixed work-library log tag and an interval of 3,600,000 ms, which is one hour.
 */
package unnamed;

public abstract class WorkListenerConstants {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
    public static final long INTERVAL_MS = 3600000L;
}
