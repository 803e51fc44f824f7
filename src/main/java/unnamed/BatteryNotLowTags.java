/*
 * Holds one logging tag, built once by WorkLogger.tagFor when the class initializes.
 */
package unnamed;

public abstract class BatteryNotLowTags {
    public static final String TAG = WorkLogger.tagFor("BatteryNotLowTracker");
}
