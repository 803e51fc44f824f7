/*
 * Completes resultHandler with the response value and reports the response handled only for status
 * 3, 4 or 5. Any other status, and every exception, returns false without touching the handler.
 */
package unnamed;

public final class RetryOnServerErrorPolicy implements ResultPolicy {
    public final CompletionSource resultHandler;

    public RetryOnServerErrorPolicy(CompletionSource resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public final boolean handleResponse(ResponseEnvelope response) {
        int statusCode = response.status;

        if (statusCode != 3 && statusCode != 4 && statusCode != 5) {
            return false;
        } else {
            this.resultHandler.trySetResult(response.value);
            return true;
        }
    }

    @Override
    public final boolean handleException(Exception exception) {
        return false;
    }
}
