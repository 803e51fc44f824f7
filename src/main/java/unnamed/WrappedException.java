/*
 * ApiException2 subtype that only passes a message and cause to its parent constructor.
 */
package unnamed;

public final class WrappedException extends ApiException2 {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
