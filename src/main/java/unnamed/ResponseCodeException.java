/*
 * ApiException that keeps the response code, passing 2004 and a message of a fixed prefix plus the
 * code.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends ApiException {
    public final int code;

    public ResponseCodeException(int code, ApiError apiError, Map headers) {
        super(2004, apiError, Strings.prefixNumber(code, "Response code: "));
        this.code = code;
    }
}
