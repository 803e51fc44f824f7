/*
 * One-method callback that schedules a NalUnit action at a given long time value.
 */
package unnamed;

public interface TimedCallback {
    void postDelayed(long timeUs, NalUnit action);
}
