/*
 * Turns a LiveDataTimerHolder into a result of any type.
 */
package unnamed;

public interface Transformer {
    Object transform(LiveDataTimerHolder hotFlow);
}
