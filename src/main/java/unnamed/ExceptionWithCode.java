/*
 * Pairs a causing exception with an integer error code through CodedException.
 */
package unnamed;

public final class ExceptionWithCode extends CodedException {
    public ExceptionWithCode(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}
