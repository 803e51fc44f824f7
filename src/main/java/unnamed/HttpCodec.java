/*
 * Declares what one HTTP exchange needs: writing request headers and body, reading response
 * headers, body and trailers, flushing and finishing, cancelling, and reaching the connection.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    ResponseBodySource openResponseBody(ConvertedValue convertedValue);

    void flushRequest();

    boolean isConnected();

    void cancel();

    long contentLength(ConvertedValue convertedValue);

    ResponseBuilder readResponseHeaders(boolean z);

    void finishRequest();

    HeaderList trailers();

    CodecConnection connection();

    Sink createRequestBody(ProfileBinding profileBinding, long j);

    void writeRequestHeaders(ProfileBinding profileBinding) throws IOException;
}
