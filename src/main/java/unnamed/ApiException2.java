/*
 * Abstract unchecked exception base carrying an error message with its cause.
 */
package unnamed;

public abstract class ApiException2 extends RuntimeException {
    public ApiException2(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }
}
