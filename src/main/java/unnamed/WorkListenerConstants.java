package unnamed;

public abstract class WorkListenerConstants {

    public static final String TAG = WorkLogger.createTag("UnfinishedWorkListener");
    public static final long INTERVAL_MS = 3600000L;
}
