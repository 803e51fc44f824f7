/*
 * Response body that wraps a BufferSource and a timeout. source() and close() are synchronized on
 * the instance, and once close() sets the closed flag, every later source() call throws
 * IllegalStateException. close() closes the wrapped source quietly when one is present.
 */
package unnamed;

public final class ResponseBodySource extends ResponseBodyBase {
    public final BufferSource source;
    public final KoinResolver timeout;
    public boolean closed;

    public ResponseBodySource(BufferSource source, KoinResolver timeout) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final KoinResolver timeout() {
        return timeout;
    }

    @Override
    public final synchronized BufferSource source() {
        if (closed) throw new IllegalStateException("closed");
        final BufferSource source = this.source;
        if (source == null) {
            final FallbackValue fallback = SourceFallback.VALUE;
            throw null;
        }
        return source;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        final BufferSource source = this.source;
        if (source != null) {
            Closer.closeQuietly(source);
        }
    }
}
