/*
 * Two named marker constants, REMOVED_TASK and CLOSED_EMPTY, both built with the value 4.
 */
package unnamed;

public abstract class TaskStopReasons {
    public static final NamedMarker REMOVED_TASK = new NamedMarker("REMOVED_TASK", 4);
    public static final NamedMarker CLOSED_EMPTY = new NamedMarker("CLOSED_EMPTY", 4);
}
