/*
 * Wraps a throwable from code outside Glide and keeps it as the cause.
 */
package unnamed;

public final class NonGlideException extends RuntimeException {
    public NonGlideException(Throwable th) {
        super(("Unexpected exception thrown by non-Glide code"), th);
    }
}
