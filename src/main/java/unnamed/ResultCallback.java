/*
 * Callback pair that reports either a Throwable or an untyped success value.
 */
package unnamed;

public interface ResultCallback {
    void onError(Throwable th);

    void onSuccess(Object obj);
}
