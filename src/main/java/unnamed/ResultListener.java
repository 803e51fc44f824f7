/*
 * Callback that receives one CallResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(CallResult result);
}
