/*
 * Adds onTick, taking one long value, to the VoidCallback contract.
 */
package unnamed;

public interface TimestampCallback extends VoidCallback {
    void onTick(long millis);
}
