/*
 * Runtime exception that carries an integer code beside its message. Callers pass the code
 * explicitly, or it is fixed by the constructor: 10 when wrapping a cause, and 5 when built from a
 * Retrofit response, whose message then reads "HTTP <status> <reason>". The two factory methods
 * build code 14 exceptions whose message comes from buildErrorMessage, which points at a span of
 * an input string.
 */
package unnamed;

import retrofit2.Response;

public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code) {
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.code = 10;
    }

    public ApiException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = 5;
    }

    public static ApiException newRangeException(int from, int to, String path, String code) {
        return new ApiException(buildErrorMessage(from, to, path, code), 14);
    }

    /**
     * Marks exactly one character, the one at index from.
     */
    public static ApiException newException(int from, String path, String code) {
        String message = buildErrorMessage(from, from + 1, path, code);
        return new ApiException(message, 14);
    }

    // Marks the range [from, to) of the input with brackets, shortening long context on both sides.
    public static String buildErrorMessage(int from, int to, String path, String code) {
        // A negative to makes the span run to the end of code.
        if (to < 0) {
            to = code.length();
        }
        StringBuilder sb = new StringBuilder(path);
        sb.append(": ");
        // Context is trimmed only when more than 8 characters lie on that side; then 5 are kept
        // beside the span, plus "...". Example: code is the 26-letter alphabet, from 10, to 12,
        // path "p", giving "p: ...fghij[kl]mnopq...".
        if (from > 8) {
            sb.append("...");
            sb.append(code, from - 5, from);
        } else {
            sb.append(code, 0, from);
        }
        sb.append('[');
        sb.append(code.substring(from, to));
        sb.append(']');
        if (code.length() - to > 8) {
            sb.append(code, to, to + 5);
            sb.append("...");
        } else {
            sb.append(code, to, code.length());
        }
        return sb.toString();
    }

    // Codes 1 and 14 skip capturing a stack trace.
    @Override
    public synchronized Throwable fillInStackTrace() {
        switch (code) {
            case 1: return this;
            case 14: return this;
            default: return super.fillInStackTrace();
        }
    }
}
